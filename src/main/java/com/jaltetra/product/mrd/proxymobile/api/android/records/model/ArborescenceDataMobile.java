/*
 * Models one node of a browsable tree as a Gson-mapped data object: label, type, value, workflow
 * key, display flags, icons, MIME type and whether the node is a directory. A node's children are
 * nodes of this same class in contenuRepertoire, so a JSON tree of any depth deserializes into
 * nested instances. equals, hashCode and toString walk that tree through the list, and they
 * terminate only if no node is reachable from itself. Fields start null and are filled through
 * chaining methods, void setters or the child-adding method.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ArborescenceDataMobile {
    public static final String SERIALIZED_NAME_NOM = "nom";
    @SerializedName(SERIALIZED_NAME_NOM)
    private String nom;

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;

    public static final String SERIALIZED_NAME_VALUE = "value";
    @SerializedName(SERIALIZED_NAME_VALUE)
    private String value;

    public static final String SERIALIZED_NAME_CLEF_WORKFLOW = "clefWorkflow";
    @SerializedName(SERIALIZED_NAME_CLEF_WORKFLOW)
    private String clefWorkflow;

    public static final String SERIALIZED_NAME_DEMANDER_NOM_UTILISATEUR = "demanderNomUtilisateur";
    /**
     * Boolean wrappers here and below are three-valued: true, false, or null when the JSON omitted
     * the key.
     */
    @SerializedName(SERIALIZED_NAME_DEMANDER_NOM_UTILISATEUR)
    private Boolean demanderNomUtilisateur;

    public static final String SERIALIZED_NAME_AUTO_OPEN = "autoOpen";
    @SerializedName(SERIALIZED_NAME_AUTO_OPEN)
    private Boolean autoOpen;

    public static final String SERIALIZED_NAME_ID_ARBO_FILS = "idArboFils";
    /**
     * Plain string id; nothing in this class resolves it to another node.
     */
    @SerializedName(SERIALIZED_NAME_ID_ARBO_FILS)
    private String idArboFils;

    public static final String SERIALIZED_NAME_ICONE_CLOSE = "iconeClose";
    @SerializedName(SERIALIZED_NAME_ICONE_CLOSE)
    private String iconeClose;

    public static final String SERIALIZED_NAME_ICONE_OPEN = "iconeOpen";
    @SerializedName(SERIALIZED_NAME_ICONE_OPEN)
    private String iconeOpen;

    public static final String SERIALIZED_NAME_CONTENU_REPERTOIRE = "contenuRepertoire";
    /**
     * Recursive child list; null both when the JSON has no key and on a new object, not an empty
     * list.
     */
    @SerializedName(SERIALIZED_NAME_CONTENU_REPERTOIRE)
    private List<ArborescenceDataMobile> contenuRepertoire = null;

    public static final String SERIALIZED_NAME_MIME_TYPE = "mimeType";
    @SerializedName(SERIALIZED_NAME_MIME_TYPE)
    private String mimeType;

    public static final String SERIALIZED_NAME_TYPE_REPERTOIRE = "typeRepertoire";
    /**
     * Whether the node is a directory is carried only by this flag; nothing here ties it to
     * contenuRepertoire being non-null.
     */
    @SerializedName(SERIALIZED_NAME_TYPE_REPERTOIRE)
    private Boolean typeRepertoire;


    /**
     * Creates the list on first call, then appends: two calls on a fresh node give a list of size
     * 2; the same child may be added twice.
     */
    public ArborescenceDataMobile addContenuRepertoireItem(ArborescenceDataMobile contenuRepertoireItem) {
        if (this.contenuRepertoire == null) {
            this.contenuRepertoire = new ArrayList<>();
        }
        this.contenuRepertoire.add(contenuRepertoireItem);
        return this;
    }

    @Nullable
    public List<ArborescenceDataMobile> getContenuRepertoire() {
        // Returns the stored list itself, so adding to it changes this node.
        return contenuRepertoire;
    }

    /**
     * Stores the given reference, so the caller and this node share the list afterwards.
     */
    public void setContenuRepertoire(List<ArborescenceDataMobile> contenuRepertoire) {
        this.contenuRepertoire = contenuRepertoire;
    }

    public ArborescenceDataMobile autoOpen(Boolean autoOpen) {
        
        this.autoOpen = autoOpen;
        return this;
    }

    /**
     * Returns the wrapper, which may be null; unboxing it straight into a boolean throws
     * NullPointerException.
     */
    @Nullable
    public Boolean isAutoOpen() {
        return autoOpen;
    }

    public void setAutoOpen(Boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public ArborescenceDataMobile clefWorkflow(String clefWorkflow) {
        
        this.clefWorkflow = clefWorkflow;
        return this;
    }

    @Nullable
    public String getClefWorkflow() {
        return clefWorkflow;
    }

    public void setClefWorkflow(String clefWorkflow) {
        this.clefWorkflow = clefWorkflow;
    }


    /**
     * Replaces the whole child list with the caller's reference and returns this for chaining.
     */
    public ArborescenceDataMobile contenuRepertoire(List<ArborescenceDataMobile> contenuRepertoire) {
        
        this.contenuRepertoire = contenuRepertoire;
        return this;
    }

    public ArborescenceDataMobile demanderNomUtilisateur(Boolean demanderNomUtilisateur) {
        
        this.demanderNomUtilisateur = demanderNomUtilisateur;
        return this;
    }

    /**
     * Null when unset, so test for Boolean.TRUE rather than unboxing.
     */
    @Nullable
    public Boolean isDemanderNomUtilisateur() {
        return demanderNomUtilisateur;
    }

    public void setDemanderNomUtilisateur(Boolean demanderNomUtilisateur) {
        this.demanderNomUtilisateur = demanderNomUtilisateur;
    }

    public ArborescenceDataMobile iconeClose(String iconeClose) {
        
        this.iconeClose = iconeClose;
        return this;
    }

    @Nullable
    public String getIconeClose() {
        return iconeClose;
    }

    public void setIconeClose(String iconeClose) {
        this.iconeClose = iconeClose;
    }


    public ArborescenceDataMobile iconeOpen(String iconeOpen) {
        
        this.iconeOpen = iconeOpen;
        return this;
    }

    @Nullable
    public String getIconeOpen() {
        return iconeOpen;
    }

    public void setIconeOpen(String iconeOpen) {
        this.iconeOpen = iconeOpen;
    }


    public ArborescenceDataMobile idArboFils(String idArboFils) {
        
        this.idArboFils = idArboFils;
        return this;
    }

    @Nullable
    public String getIdArboFils() {
        return idArboFils;
    }

    public void setIdArboFils(String idArboFils) {
        this.idArboFils = idArboFils;
    }


    public ArborescenceDataMobile mimeType(String mimeType) {
        
        this.mimeType = mimeType;
        return this;
    }

    @Nullable
    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }


    public ArborescenceDataMobile nom(String nom) {
        
        this.nom = nom;
        return this;
    }

     /**
      * Libelle de l&#x27;arborescence
      * @return nom
     **/
    @Nullable
    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }


    public ArborescenceDataMobile type(String type) {
        
        this.type = type;
        return this;
    }

    /**
     * Free text: not checked against mimeType or any fixed set.
     */
    @Nullable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public ArborescenceDataMobile typeRepertoire(Boolean typeRepertoire) {
        
        this.typeRepertoire = typeRepertoire;
        return this;
    }

    /**
     * Same three-valued wrapper; null means the directory flag was never provided.
     */
    @Nullable
    public Boolean isTypeRepertoire() {
        return typeRepertoire;
    }

    public void setTypeRepertoire(Boolean typeRepertoire) {
        this.typeRepertoire = typeRepertoire;
    }


    public ArborescenceDataMobile value(String value) {
        
        this.value = value;
        return this;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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
        ArborescenceDataMobile arborescenceDataMobile = (ArborescenceDataMobile) o;
        // Comparing contenuRepertoire calls List.equals, which calls this method on each child
        // pair in order, so two trees are equal only if they match node for node at every depth.
        return Objects.equals(this.nom, arborescenceDataMobile.nom) &&
                Objects.equals(this.type, arborescenceDataMobile.type) &&
                Objects.equals(this.value, arborescenceDataMobile.value) &&
                Objects.equals(this.clefWorkflow, arborescenceDataMobile.clefWorkflow) &&
                Objects.equals(this.demanderNomUtilisateur, arborescenceDataMobile.demanderNomUtilisateur) &&
                Objects.equals(this.autoOpen, arborescenceDataMobile.autoOpen) &&
                Objects.equals(this.idArboFils, arborescenceDataMobile.idArboFils) &&
                Objects.equals(this.iconeClose, arborescenceDataMobile.iconeClose) &&
                Objects.equals(this.iconeOpen, arborescenceDataMobile.iconeOpen) &&
                Objects.equals(this.contenuRepertoire, arborescenceDataMobile.contenuRepertoire) &&
                Objects.equals(this.mimeType, arborescenceDataMobile.mimeType) &&
                Objects.equals(this.typeRepertoire, arborescenceDataMobile.typeRepertoire);
    }

    @Override
    public int hashCode() {
        // Recurses into the children through the list's hashCode, so hashing costs time
        // proportional to the size of the whole subtree.
        return Objects.hash(nom, type, value, clefWorkflow, demanderNomUtilisateur, autoOpen, idArboFils, iconeClose, iconeOpen, contenuRepertoire, mimeType, typeRepertoire);
    }

    /**
     * Adds four spaces after each newline of a nested value; a child two levels down passes
     * through this twice and ends up eight spaces deeper.
     */
    private static String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // The child list prints through List.toString, which calls this method on every child, so
        // the output spells out the whole subtree with indentation that grows per level.
        return "class ArborescenceDataMobile {\n" +                "    nom: " + toIndentedString(nom) + "\n" +                
               "    type: " + toIndentedString(type) + "\n" +                
               "    value: " + toIndentedString(value) + "\n" +                
               "    clefWorkflow: " + toIndentedString(clefWorkflow) + "\n" +                
               "    demanderNomUtilisateur: " + toIndentedString(demanderNomUtilisateur) + "\n" +                
               "    autoOpen: " + toIndentedString(autoOpen) + "\n" +                
               "    idArboFils: " + toIndentedString(idArboFils) + "\n" +                
               "    iconeClose: " + toIndentedString(iconeClose) + "\n" +                
               "    iconeOpen: " + toIndentedString(iconeOpen) + "\n" +                
               "    contenuRepertoire: " + toIndentedString(contenuRepertoire) + "\n" +                
               "    mimeType: " + toIndentedString(mimeType) + "\n" +                
               "    typeRepertoire: " + toIndentedString(typeRepertoire) + "\n" +                
               "}";
    }

}
