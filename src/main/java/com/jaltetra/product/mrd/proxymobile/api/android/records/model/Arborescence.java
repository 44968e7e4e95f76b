/*
 * Describes one tree entry as a Gson-mapped data object: its id and label, an attached file, a
 * root-opening setting, an md5 string and a list of possible sub-tree ids. Each field maps to a
 * fixed JSON key, starts null and is filled through chaining methods, void setters or, for the
 * list, an item-adding method. equals, hashCode and toString all cover the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class Arborescence {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;

    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    /**
     * Left null, not empty, when the JSON has no such key, so readers of getSousArbosPossibles
     * must expect null.
     */
    public static final String SERIALIZED_NAME_SOUS_ARBOS_POSSIBLES = "sousArbosPossibles";
    @SerializedName(SERIALIZED_NAME_SOUS_ARBOS_POSSIBLES)
    private List<String> sousArbosPossibles = null;

    public static final String SERIALIZED_NAME_FILE = "file";
    /**
     * Java name has a leading underscore while the JSON key is "file"; the getter and setter are
     * getFile and setFile, but the chaining method keeps the underscore.
     */
    @SerializedName(SERIALIZED_NAME_FILE)
    private String _file;

    public static final String SERIALIZED_NAME_ROOT_ALLOWED = "rootAllowed";
    /**
     * Kept as text: no conversion to boolean is done, and equals compares the string as received.
     */
    @SerializedName(SERIALIZED_NAME_ROOT_ALLOWED)
    private String rootAllowed;

    public static final String SERIALIZED_NAME_MD5 = "md5";
    /**
     * Opaque string: nothing in this class computes or verifies it against the file.
     */
    @SerializedName(SERIALIZED_NAME_MD5)
    private String md5;


    public Arborescence _file(String _file) {
        
        this._file = _file;
        return this;
    }

     /**
      * fichier lie a l&#x27;arborescence
      * @return _file
     **/
    @Nullable
    public String getFile() {
        return _file;
    }

    public void setFile(String _file) {
        this._file = _file;
    }


    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public Arborescence sousArbosPossibles(List<String> sousArbosPossibles) {
        
        this.sousArbosPossibles = sousArbosPossibles;
        return this;
    }

    /**
     * Creates an ArrayList on first use: on a fresh object, adding "a" then "b" yields ["a", "b"];
     * duplicates are kept.
     */
    public Arborescence addSousArbosPossiblesItem(String sousArbosPossiblesItem) {
        if (this.sousArbosPossibles == null) {
            this.sousArbosPossibles = new ArrayList<>();
        }
        this.sousArbosPossibles.add(sousArbosPossiblesItem);
        return this;
    }

    @Nullable
    public List<String> getSousArbosPossibles() {
        return sousArbosPossibles;
    }

    public void setSousArbosPossibles(List<String> sousArbosPossibles) {
        this.sousArbosPossibles = sousArbosPossibles;
    }


    public Arborescence id(String id) {
        
        this.id = id;
        return this;
    }

     /**
      * Id de l&#x27;arborescence
      * @return id
     **/
    @Nullable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public Arborescence md5(String md5) {
        
        this.md5 = md5;
        return this;
    }

    @Nullable
    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }


    public Arborescence name(String name) {
        
        this.name = name;
        return this;
    }

     /**
      * Libelle de l&#x27;arborescence
      * @return name
     **/
    @Nullable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public Arborescence rootAllowed(String rootAllowed) {
        
        this.rootAllowed = rootAllowed;
        return this;
    }

     /**
      * Si l&#x27;arborescence peut etre ouverte a partir de la racine
      * @return rootAllowed
     **/
    @Nullable
    public String getRootAllowed() {
        return rootAllowed;
    }

    public void setRootAllowed(String rootAllowed) {
        this.rootAllowed = rootAllowed;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match: subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Arborescence arborescence = (Arborescence) o;
        // List equality is element by element and order-sensitive, so ["a","b"] differs from
        // ["b","a"].
        return Objects.equals(this.id, arborescence.id) &&
                Objects.equals(this.name, arborescence.name) &&
                Objects.equals(this.sousArbosPossibles, arborescence.sousArbosPossibles) &&
                Objects.equals(this._file, arborescence._file) &&
                Objects.equals(this.rootAllowed, arborescence.rootAllowed) &&
                Objects.equals(this.md5, arborescence.md5);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, the list contributing through its own hashCode.
        return Objects.hash(id, name, sousArbosPossibles, _file, rootAllowed, md5);
    }

    private static String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of a nested value by four spaces; null prints as null.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        return "class Arborescence {\n" +                "    id: " + toIndentedString(id) + "\n" +                
               "    name: " + toIndentedString(name) + "\n" +                
               "    sousArbosPossibles: " + toIndentedString(sousArbosPossibles) + "\n" +                
               "    _file: " + toIndentedString(_file) + "\n" +                
               "    rootAllowed: " + toIndentedString(rootAllowed) + "\n" +                
               "    md5: " + toIndentedString(md5) + "\n" +                
               "}";
    }

}
