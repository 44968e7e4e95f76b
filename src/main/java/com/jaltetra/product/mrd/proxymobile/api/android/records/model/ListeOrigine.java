/*
 * Models a record of nineteen JSON properties, each holding one of the same eleven tagged strings,
 * read and written through Gson. Every property is a private field bound to a fixed JSON key by
 * @SerializedName and typed with its own nested enum, so fields and enums pair up one to one. When
 * parsing, Gson finds each enum's @JsonAdapter, whose Adapter reads a string and maps it through
 * fromValue. When writing, the Adapter emits getValue. Callers fill an instance through chainable
 * methods named after the fields or through setters, and read it back through getters that may
 * return null; equals, hashCode and toString all cover the same nineteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

/**
 * Only stores and compares values. Nothing requires fields to be set together or in any order, and
 * a new instance starts with every field null.
 */
public class ListeOrigine {

    public static final String SERIALIZED_NAME_ADRESSE = "adresse";
    @SerializedName(SERIALIZED_NAME_ADRESSE)
    private ListeOrigine.AdresseEnum adresse;

    /**
     * dateAdmission is typed DateAdmissionEnum, so it carries one of the ORIGINE_ tags and never a
     * date itself; dateDeces and dateNaissance below work the same way.
     */
    public static final String SERIALIZED_NAME_DATE_ADMISSION = "dateAdmission";
    @SerializedName(SERIALIZED_NAME_DATE_ADMISSION)
    private ListeOrigine.DateAdmissionEnum dateAdmission;

    /**
     * Key dateDeces. Its enum type is distinct from the one on deces, so neither field can take
     * the other's constants, even though both enums list identical tags.
     */
    public static final String SERIALIZED_NAME_DATE_DECES = "dateDeces";
    @SerializedName(SERIALIZED_NAME_DATE_DECES)
    private ListeOrigine.DateDecesEnum dateDeces;

    /**
     * Key dateNaissance. If a JSON object lacks this key, the field keeps the null left by the
     * empty constructor, because Gson only assigns keys it finds.
     */
    public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
    @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
    private ListeOrigine.DateNaissanceEnum dateNaissance;

    /**
     * Key deces holds a DecesEnum, not a boolean. A JSON true or false here fails inside the
     * adapter, because nextString accepts only string or number tokens.
     */
    public static final String SERIALIZED_NAME_DECES = "deces";
    @SerializedName(SERIALIZED_NAME_DECES)
    private ListeOrigine.DecesEnum deces;

    /**
     * Key fax. Like every field here, it changes only through fax(...) or setFax, and both store
     * the argument as given, null included.
     */
    public static final String SERIALIZED_NAME_FAX = "fax";
    @SerializedName(SERIALIZED_NAME_FAX)
    private ListeOrigine.FaxEnum fax;

    /**
     * Key ins is lower case on the wire, as in the constant. Gson matches keys exactly, so a JSON
     * key spelled INS is skipped and the field stays null.
     */
    public static final String SERIALIZED_NAME_INS = "ins";
    @SerializedName(SERIALIZED_NAME_INS)
    private ListeOrigine.InsEnum ins;

    /**
     * Key ipp follows the same pattern as every other field: a fluent method, a nullable getter
     * and a void setter, all acting on this one field.
     */
    public static final String SERIALIZED_NAME_IPP = "ipp";
    @SerializedName(SERIALIZED_NAME_IPP)
    private ListeOrigine.IppEnum ipp;

    public static final String SERIALIZED_NAME_MAIL = "mail";
    @SerializedName(SERIALIZED_NAME_MAIL)
    private ListeOrigine.MailEnum mail;

    public static final String SERIALIZED_NAME_MOBILE = "mobile";
    @SerializedName(SERIALIZED_NAME_MOBILE)
    private ListeOrigine.MobileEnum mobile;

    /**
     * Key nomNaissance. equals, hashCode and toString start from this field rather than from
     * adresse, so their order follows a different list than the declarations.
     */
    public static final String SERIALIZED_NAME_NOM_NAISSANCE = "nomNaissance";
    @SerializedName(SERIALIZED_NAME_NOM_NAISSANCE)
    private ListeOrigine.NomNaissanceEnum nomNaissance;

    public static final String SERIALIZED_NAME_NOM_USUEL = "nomUsuel";
    @SerializedName(SERIALIZED_NAME_NOM_USUEL)
    private ListeOrigine.NomUsuelEnum nomUsuel;

    /**
     * Key numeroSejour. A parsed record stores the matching constant, for example
     * NumeroSejourEnum.WS for the JSON string ORIGINE_WS.
     */
    public static final String SERIALIZED_NAME_NUMERO_SEJOUR = "numeroSejour";
    @SerializedName(SERIALIZED_NAME_NUMERO_SEJOUR)
    private ListeOrigine.NumeroSejourEnum numeroSejour;

    public static final String SERIALIZED_NAME_PRENOM = "prenom";
    @SerializedName(SERIALIZED_NAME_PRENOM)
    private ListeOrigine.PrenomEnum prenom;

    /**
     * prenom1, prenom2 and prenom3 sit beside prenom as four independent fields with four separate
     * enum types, and setting one never touches another.
     */
    public static final String SERIALIZED_NAME_PRENOM1 = "prenom1";
    @SerializedName(SERIALIZED_NAME_PRENOM1)
    private ListeOrigine.Prenom1Enum prenom1;

    public static final String SERIALIZED_NAME_PRENOM2 = "prenom2";
    @SerializedName(SERIALIZED_NAME_PRENOM2)
    private ListeOrigine.Prenom2Enum prenom2;

    public static final String SERIALIZED_NAME_PRENOM3 = "prenom3";
    @SerializedName(SERIALIZED_NAME_PRENOM3)
    private ListeOrigine.Prenom3Enum prenom3;

    /**
     * Key sexe. Its values are the same origin tags as every other field, not a sex code.
     */
    public static final String SERIALIZED_NAME_SEXE = "sexe";
    @SerializedName(SERIALIZED_NAME_SEXE)
    private ListeOrigine.SexeEnum sexe;

    /**
     * Key tel is the last declared field, but toString prints it tenth, right after adresse.
     */
    public static final String SERIALIZED_NAME_TEL = "tel";
    @SerializedName(SERIALIZED_NAME_TEL)
    private ListeOrigine.TelEnum tel;

    /**
     * Leaves all nineteen fields null. Gson uses this no-argument constructor to create instances,
     * so a default assigned here would remain for any key missing from the JSON.
     */
    public ListeOrigine() {
    }

    /**
     * Fluent form of setAdresse that stores the argument and returns this, so calls chain. For
     * example, new ListeOrigine().adresse(AdresseEnum.MANUELLE).tel(TelEnum.WS) yields one object
     * with those two fields set and the other seventeen null.
     */
    public ListeOrigine adresse(ListeOrigine.AdresseEnum adresse) {
        
        this.adresse = adresse;
        return this;
    }

    /**
     * Get adresse
     * @return adresse
     */
    @javax.annotation.Nullable

    public ListeOrigine.AdresseEnum getAdresse() {
        // Returns null when the field was never set or its key was absent from the JSON, which is
        // what the @Nullable marks; check for null before calling getValue on the result.
        return adresse;
    }


    /**
     * Same effect as adresse(...) but returns nothing; passing null clears the field.
     */
    public void setAdresse(ListeOrigine.AdresseEnum adresse) {
        this.adresse = adresse;
    }


    /**
     * Like every fluent method here it returns this, so when one chain sets the same field twice,
     * the last call wins.
     */
    public ListeOrigine dateAdmission(ListeOrigine.DateAdmissionEnum dateAdmission) {
        
        this.dateAdmission = dateAdmission;
        return this;
    }

    /**
     * Get dateAdmission
     * @return dateAdmission
     */
    @javax.annotation.Nullable

    public ListeOrigine.DateAdmissionEnum getDateAdmission() {
        return dateAdmission;
    }


    public void setDateAdmission(ListeOrigine.DateAdmissionEnum dateAdmission) {
        this.dateAdmission = dateAdmission;
    }


    public ListeOrigine dateDeces(ListeOrigine.DateDecesEnum dateDeces) {
        
        this.dateDeces = dateDeces;
        return this;
    }

    /**
     * Get dateDeces
     * @return dateDeces
     */
    @javax.annotation.Nullable

    public ListeOrigine.DateDecesEnum getDateDeces() {
        return dateDeces;
    }


    public void setDateDeces(ListeOrigine.DateDecesEnum dateDeces) {
        this.dateDeces = dateDeces;
    }


    public ListeOrigine dateNaissance(ListeOrigine.DateNaissanceEnum dateNaissance) {
        
        this.dateNaissance = dateNaissance;
        return this;
    }

    /**
     * Get dateNaissance
     * @return dateNaissance
     */
    @javax.annotation.Nullable

    public ListeOrigine.DateNaissanceEnum getDateNaissance() {
        return dateNaissance;
    }


    public void setDateNaissance(ListeOrigine.DateNaissanceEnum dateNaissance) {
        this.dateNaissance = dateNaissance;
    }


    /**
     * Accepts null as readily as a constant, so it can also clear deces partway through a chain.
     */
    public ListeOrigine deces(ListeOrigine.DecesEnum deces) {
        
        this.deces = deces;
        return this;
    }

    /**
     * Get deces
     * @return deces
     */
    @javax.annotation.Nullable

    public ListeOrigine.DecesEnum getDeces() {
        return deces;
    }


    public void setDeces(ListeOrigine.DecesEnum deces) {
        this.deces = deces;
    }


    /**
     * Stores the reference as is. An enum constant is a shared singleton, so no copy is needed to
     * keep the record's value stable.
     */
    public ListeOrigine fax(ListeOrigine.FaxEnum fax) {
        
        this.fax = fax;
        return this;
    }

    /**
     * Get fax
     * @return fax
     */
    @javax.annotation.Nullable

    public ListeOrigine.FaxEnum getFax() {
        return fax;
    }


    public void setFax(ListeOrigine.FaxEnum fax) {
        this.fax = fax;
    }


    public ListeOrigine ins(ListeOrigine.InsEnum ins) {
        
        this.ins = ins;
        return this;
    }

    /**
     * Get ins
     * @return ins
     */
    @javax.annotation.Nullable

    public ListeOrigine.InsEnum getIns() {
        return ins;
    }


    public void setIns(ListeOrigine.InsEnum ins) {
        this.ins = ins;
    }


    public ListeOrigine ipp(ListeOrigine.IppEnum ipp) {
        
        this.ipp = ipp;
        return this;
    }

    /**
     * Get ipp
     * @return ipp
     */
    @javax.annotation.Nullable

    public ListeOrigine.IppEnum getIpp() {
        return ipp;
    }


    public void setIpp(ListeOrigine.IppEnum ipp) {
        this.ipp = ipp;
    }


    /**
     * The chained and setter forms for mail are interchangeable: mail(x) followed by getMail()
     * returns x, as setMail(x) would.
     */
    public ListeOrigine mail(ListeOrigine.MailEnum mail) {
        
        this.mail = mail;
        return this;
    }

    /**
     * Get mail
     * @return mail
     */
    @javax.annotation.Nullable

    public ListeOrigine.MailEnum getMail() {
        return mail;
    }


    public void setMail(ListeOrigine.MailEnum mail) {
        this.mail = mail;
    }


    public ListeOrigine mobile(ListeOrigine.MobileEnum mobile) {
        
        this.mobile = mobile;
        return this;
    }

    /**
     * Get mobile
     * @return mobile
     */
    @javax.annotation.Nullable

    public ListeOrigine.MobileEnum getMobile() {
        return mobile;
    }


    public void setMobile(ListeOrigine.MobileEnum mobile) {
        this.mobile = mobile;
    }


    public ListeOrigine nomNaissance(ListeOrigine.NomNaissanceEnum nomNaissance) {
        
        this.nomNaissance = nomNaissance;
        return this;
    }

    /**
     * Get nomNaissance
     * @return nomNaissance
     */
    @javax.annotation.Nullable

    public ListeOrigine.NomNaissanceEnum getNomNaissance() {
        return nomNaissance;
    }


    public void setNomNaissance(ListeOrigine.NomNaissanceEnum nomNaissance) {
        this.nomNaissance = nomNaissance;
    }


    public ListeOrigine nomUsuel(ListeOrigine.NomUsuelEnum nomUsuel) {
        
        this.nomUsuel = nomUsuel;
        return this;
    }

    /**
     * Get nomUsuel
     * @return nomUsuel
     */
    @javax.annotation.Nullable

    public ListeOrigine.NomUsuelEnum getNomUsuel() {
        return nomUsuel;
    }


    public void setNomUsuel(ListeOrigine.NomUsuelEnum nomUsuel) {
        this.nomUsuel = nomUsuel;
    }


    public ListeOrigine numeroSejour(ListeOrigine.NumeroSejourEnum numeroSejour) {
        
        this.numeroSejour = numeroSejour;
        return this;
    }

    /**
     * Get numeroSejour
     * @return numeroSejour
     */
    @javax.annotation.Nullable

    public ListeOrigine.NumeroSejourEnum getNumeroSejour() {
        return numeroSejour;
    }


    public void setNumeroSejour(ListeOrigine.NumeroSejourEnum numeroSejour) {
        this.numeroSejour = numeroSejour;
    }


    public ListeOrigine prenom(ListeOrigine.PrenomEnum prenom) {
        
        this.prenom = prenom;
        return this;
    }

    /**
     * Get prenom
     * @return prenom
     */
    @javax.annotation.Nullable

    public ListeOrigine.PrenomEnum getPrenom() {
        return prenom;
    }


    public void setPrenom(ListeOrigine.PrenomEnum prenom) {
        this.prenom = prenom;
    }


    /**
     * Sets only prenom1; prenom, prenom2 and prenom3 keep whatever they held before.
     */
    public ListeOrigine prenom1(ListeOrigine.Prenom1Enum prenom1) {
        
        this.prenom1 = prenom1;
        return this;
    }

    /**
     * Get prenom1
     * @return prenom1
     */
    @javax.annotation.Nullable

    public ListeOrigine.Prenom1Enum getPrenom1() {
        return prenom1;
    }


    public void setPrenom1(ListeOrigine.Prenom1Enum prenom1) {
        this.prenom1 = prenom1;
    }


    public ListeOrigine prenom2(ListeOrigine.Prenom2Enum prenom2) {
        
        this.prenom2 = prenom2;
        return this;
    }

    /**
     * Get prenom2
     * @return prenom2
     */
    @javax.annotation.Nullable

    public ListeOrigine.Prenom2Enum getPrenom2() {
        return prenom2;
    }


    public void setPrenom2(ListeOrigine.Prenom2Enum prenom2) {
        this.prenom2 = prenom2;
    }


    public ListeOrigine prenom3(ListeOrigine.Prenom3Enum prenom3) {
        
        this.prenom3 = prenom3;
        return this;
    }

    /**
     * Get prenom3
     * @return prenom3
     */
    @javax.annotation.Nullable

    public ListeOrigine.Prenom3Enum getPrenom3() {
        return prenom3;
    }


    public void setPrenom3(ListeOrigine.Prenom3Enum prenom3) {
        this.prenom3 = prenom3;
    }


    public ListeOrigine sexe(ListeOrigine.SexeEnum sexe) {
        
        this.sexe = sexe;
        return this;
    }

    /**
     * Get sexe
     * @return sexe
     */
    @javax.annotation.Nullable

    public ListeOrigine.SexeEnum getSexe() {
        return sexe;
    }


    public void setSexe(ListeOrigine.SexeEnum sexe) {
        this.sexe = sexe;
    }


    /**
     * The last fluent method. Like the others, it performs no validation, so any TelEnum constant
     * or null is stored.
     */
    public ListeOrigine tel(ListeOrigine.TelEnum tel) {
        
        this.tel = tel;
        return this;
    }

    /**
     * Get tel
     * @return tel
     */
    @javax.annotation.Nullable

    public ListeOrigine.TelEnum getTel() {
        return tel;
    }


    public void setTel(ListeOrigine.TelEnum tel) {
        this.tel = tel;
    }

    /**
     * Two records are equal only if both are exactly ListeOrigine (the getClass check rejects
     * subclasses) and all nineteen fields match under Objects.equals, where two nulls count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same-reference shortcut makes x.equals(x) true without comparing any field.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ListeOrigine listeOrigine = (ListeOrigine) o;
        // Enum constants compare by identity, so a record with nomNaissance null and one with
        // NomNaissanceEnum.INCONNUE are unequal, even though the latter names an unknown origin.
        return Objects.equals(this.nomNaissance, listeOrigine.nomNaissance) &&
                Objects.equals(this.nomUsuel, listeOrigine.nomUsuel) &&
                Objects.equals(this.prenom, listeOrigine.prenom) &&
                Objects.equals(this.prenom1, listeOrigine.prenom1) &&
                Objects.equals(this.prenom2, listeOrigine.prenom2) &&
                Objects.equals(this.prenom3, listeOrigine.prenom3) &&
                Objects.equals(this.dateNaissance, listeOrigine.dateNaissance) &&
                Objects.equals(this.sexe, listeOrigine.sexe) &&
                Objects.equals(this.adresse, listeOrigine.adresse) &&
                Objects.equals(this.tel, listeOrigine.tel) &&
                Objects.equals(this.fax, listeOrigine.fax) &&
                Objects.equals(this.mobile, listeOrigine.mobile) &&
                Objects.equals(this.ipp, listeOrigine.ipp) &&
                Objects.equals(this.ins, listeOrigine.ins) &&
                Objects.equals(this.numeroSejour, listeOrigine.numeroSejour) &&
                Objects.equals(this.dateAdmission, listeOrigine.dateAdmission) &&
                Objects.equals(this.mail, listeOrigine.mail) &&
                Objects.equals(this.deces, listeOrigine.deces) &&
                Objects.equals(this.dateDeces, listeOrigine.dateDeces);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal records get equal hash
        // codes. The argument order feeds into the result, so reordering it changes the hash
        // values but keeps them consistent with equals.
        return Objects.hash(nomNaissance, nomUsuel, prenom, prenom1, prenom2, prenom3, dateNaissance, sexe, adresse, tel, fax, mobile, ipp, ins, numeroSejour, dateAdmission, mail, deces, dateDeces);
    }

    @Override
    public String toString() {
        // Builds one line per field, in the same order as equals. Each enum prints its wire string
        // through its toString override, so a record with only mail set to MailEnum.AGENDA shows
        // "mail: ORIGINE_AGENDA" and null on the other eighteen lines.
        StringBuilder sb = new StringBuilder();
        sb.append("class ListeOrigine {\n");
        sb.append("    nomNaissance: ").append(toIndentedString(nomNaissance)).append("\n");
        sb.append("    nomUsuel: ").append(toIndentedString(nomUsuel)).append("\n");
        sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
        sb.append("    prenom1: ").append(toIndentedString(prenom1)).append("\n");
        sb.append("    prenom2: ").append(toIndentedString(prenom2)).append("\n");
        sb.append("    prenom3: ").append(toIndentedString(prenom3)).append("\n");
        sb.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
        sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
        sb.append("    adresse: ").append(toIndentedString(adresse)).append("\n");
        sb.append("    tel: ").append(toIndentedString(tel)).append("\n");
        sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
        sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
        sb.append("    ipp: ").append(toIndentedString(ipp)).append("\n");
        sb.append("    ins: ").append(toIndentedString(ins)).append("\n");
        sb.append("    numeroSejour: ").append(toIndentedString(numeroSejour)).append("\n");
        sb.append("    dateAdmission: ").append(toIndentedString(dateAdmission)).append("\n");
        sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
        sb.append("    deces: ").append(toIndentedString(deces)).append("\n");
        sb.append("    dateDeces: ").append(toIndentedString(dateDeces)).append("\n");
        // The closing brace has no leading spaces, so when this text is nested in another dump,
        // toIndentedString's indentation lines it up.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field becomes the text null, since o.toString() cannot be called on it.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. Enum values contain no newline, so
        // for this class the replace leaves them unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(NomNaissanceEnum.Adapter.class)
    public enum NomNaissanceEnum {
        
        /**
         * Each constant pairs a Java name with its wire string: name() and valueOf use the name,
         * while getValue, toString and the Adapter use the string.
         */
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        /**
         * Set once per constant by the constructor, then read by getValue, toString and fromValue.
         */
        private String value;

        NomNaissanceEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans all eleven constants, comparing the stored string exactly, case included.
         * fromValue("ORIGINE_MANUELLE") returns MANUELLE, while fromValue("MANUELLE") or
         * fromValue("origine_manuelle") reaches the throw.
         */
        public static ListeOrigine.NomNaissanceEnum fromValue(String value) {
            for (ListeOrigine.NomNaissanceEnum b : ListeOrigine.NomNaissanceEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // A null argument also ends up here, since no stored string equals null, and the
            // message reads Unexpected value 'null'.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        /**
         * Extends the raw TypeAdapter, so Gson calls the Object-typed write below, which must cast
         * before delegating.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                // The cast selects the typed overload; an object of any other type fails here with
                // ClassCastException.
                write(jsonWriter, (ListeOrigine.NomNaissanceEnum) value);
            }

            @Override
            public ListeOrigine.NomNaissanceEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token with nextString and maps it. An unknown string makes
                // fromValue throw IllegalArgumentException, which stops parsing of the enclosing
                // record.
                return ListeOrigine.NomNaissanceEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.NomNaissanceEnum enumeration) throws IOException {
                // Writes getValue as a JSON string, so read turns it back into the same constant.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Has the same wire strings as NomNaissanceEnum but is a separate type. To move a value
     * across, go through the string, e.g. NomUsuelEnum.fromValue(other.getValue()).
     */
    @JsonAdapter(NomUsuelEnum.Adapter.class)
    public enum NomUsuelEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        NomUsuelEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // toIndentedString prints this result for nomUsuel. Every constant passes a non-null
            // string, so String.valueOf here always returns that string.
            return String.valueOf(value);
        }

        public static ListeOrigine.NomUsuelEnum fromValue(String value) {
            for (ListeOrigine.NomUsuelEnum b : ListeOrigine.NomUsuelEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Any string outside the eleven tags throws, so a new tag arriving in JSON needs a
            // matching constant here before it can be parsed.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.NomUsuelEnum) value);
            }

            @Override
            public ListeOrigine.NomUsuelEnum read(JsonReader jsonReader) throws IOException {
                return ListeOrigine.NomUsuelEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.NomUsuelEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to prenom. Its Adapter is its own class, so changing how this enum is read leaves the
     * other eighteen untouched.
     */
    @JsonAdapter(PrenomEnum.Adapter.class)
    public enum PrenomEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        PrenomEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Called by the Adapter's read and usable directly. Unlike valueOf, it takes the ORIGINE_
         * string: fromValue("ORIGINE_WS") gives WS, whereas valueOf("ORIGINE_WS") would throw.
         */
        public static ListeOrigine.PrenomEnum fromValue(String value) {
            for (ListeOrigine.PrenomEnum b : ListeOrigine.PrenomEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.PrenomEnum) value);
            }

            @Override
            public ListeOrigine.PrenomEnum read(JsonReader jsonReader) throws IOException {
                // The constant returned here is what Gson assigns to the prenom field of the
                // record being built.
                return ListeOrigine.PrenomEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.PrenomEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to prenom1 only; a Prenom1Enum value cannot be stored in prenom2 or prenom3.
     */
    @JsonAdapter(Prenom1Enum.Adapter.class)
    public enum Prenom1Enum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        /**
         * Runs once per constant when the enum type is initialised; no code here changes value
         * afterwards.
         */
        Prenom1Enum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ListeOrigine.Prenom1Enum fromValue(String value) {
            for (ListeOrigine.Prenom1Enum b : ListeOrigine.Prenom1Enum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.Prenom1Enum) value);
            }

            @Override
            public ListeOrigine.Prenom1Enum read(JsonReader jsonReader) throws IOException {
                // read never returns null: it either finds a constant or throws.
                return ListeOrigine.Prenom1Enum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.Prenom1Enum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to prenom2, and read and written the same way as the other enums here.
     */
    @JsonAdapter(Prenom2Enum.Adapter.class)
    public enum Prenom2Enum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        Prenom2Enum(String value) {
            this.value = value;
        }

        /**
         * getValue and toString return the same string; the Adapter writes getValue.
         */
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ListeOrigine.Prenom2Enum fromValue(String value) {
            for (ListeOrigine.Prenom2Enum b : ListeOrigine.Prenom2Enum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                // Delegates to the typed write below, which does the actual output.
                write(jsonWriter, (ListeOrigine.Prenom2Enum) value);
            }

            @Override
            public ListeOrigine.Prenom2Enum read(JsonReader jsonReader) throws IOException {
                return ListeOrigine.Prenom2Enum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.Prenom2Enum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to prenom3, the last of the four first-name fields.
     */
    @JsonAdapter(Prenom3Enum.Adapter.class)
    public enum Prenom3Enum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        Prenom3Enum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * The first match wins, but each of the eleven stored strings is distinct, so at most one
         * constant can match.
         */
        public static ListeOrigine.Prenom3Enum fromValue(String value) {
            for (ListeOrigine.Prenom3Enum b : ListeOrigine.Prenom3Enum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.Prenom3Enum) value);
            }

            @Override
            public ListeOrigine.Prenom3Enum read(JsonReader jsonReader) throws IOException {
                return ListeOrigine.Prenom3Enum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.Prenom3Enum enumeration) throws IOException {
                // For Prenom3Enum.AGENDA this writes the JSON string "ORIGINE_AGENDA".
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Despite its name, holds the same eleven origin tags and no date value.
     */
    @JsonAdapter(DateNaissanceEnum.Adapter.class)
    public enum DateNaissanceEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        DateNaissanceEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ListeOrigine.DateNaissanceEnum fromValue(String value) {
            for (ListeOrigine.DateNaissanceEnum b : ListeOrigine.DateNaissanceEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Includes the rejected string in the message, which shows exactly what arrived in the
            // JSON.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.DateNaissanceEnum) value);
            }

            @Override
            public ListeOrigine.DateNaissanceEnum read(JsonReader jsonReader) throws IOException {
                // The string form is required: a JSON number token would be read as its text by
                // nextString and then rejected by fromValue.
                return ListeOrigine.DateNaissanceEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.DateNaissanceEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to sexe; its constants are origin tags like every other enum here.
     */
    @JsonAdapter(SexeEnum.Adapter.class)
    public enum SexeEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        SexeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ListeOrigine.SexeEnum fromValue(String value) {
            // values() returns a new array on each call, so every lookup allocates one; with
            // eleven constants the scan stays short.
            for (ListeOrigine.SexeEnum b : ListeOrigine.SexeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.SexeEnum) value);
            }

            @Override
            public ListeOrigine.SexeEnum read(JsonReader jsonReader) throws IOException {
                return ListeOrigine.SexeEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.SexeEnum enumeration) throws IOException {
                // Writes the stored string rather than name(), so SexeEnum.PARAMETRE_HTTP goes out
                // as "ORIGINE_PARAMETRE_HTTP".
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to adresse, the first field declared in the class.
     */
    @JsonAdapter(AdresseEnum.Adapter.class)
    public enum AdresseEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        AdresseEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * fromValue("ORIGINE_INCONNUE") returns INCONNUE; trailing spaces or other variants do not
         * match and throw.
         */
        public static ListeOrigine.AdresseEnum fromValue(String value) {
            for (ListeOrigine.AdresseEnum b : ListeOrigine.AdresseEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.AdresseEnum) value);
            }

            @Override
            public ListeOrigine.AdresseEnum read(JsonReader jsonReader) throws IOException {
                // Called by Gson for each adresse value it parses.
                return ListeOrigine.AdresseEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.AdresseEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to tel, which toString prints right after adresse.
     */
    @JsonAdapter(TelEnum.Adapter.class)
    public enum TelEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        TelEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // toString returns the wire string, so concatenating a TelEnum into text shows
            // ORIGINE_..., not the constant name.
            return String.valueOf(value);
        }

        public static ListeOrigine.TelEnum fromValue(String value) {
            for (ListeOrigine.TelEnum b : ListeOrigine.TelEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.TelEnum) value);
            }

            @Override
            public ListeOrigine.TelEnum read(JsonReader jsonReader) throws IOException {
                // Reads and maps in one step; nothing is skipped or defaulted when the string is
                // unknown.
                return ListeOrigine.TelEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.TelEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to fax; read and written like the other enums here.
     */
    @JsonAdapter(FaxEnum.Adapter.class)
    public enum FaxEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        FaxEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ListeOrigine.FaxEnum fromValue(String value) {
            for (ListeOrigine.FaxEnum b : ListeOrigine.FaxEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Unknown input throws instead of falling back to INCONNUE, so a record with an
            // unmatched fax tag does not parse at all.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.FaxEnum) value);
            }

            @Override
            public ListeOrigine.FaxEnum read(JsonReader jsonReader) throws IOException {
                return ListeOrigine.FaxEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.FaxEnum enumeration) throws IOException {
                // Writing and then reading yields the same FaxEnum constant.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Its MOBILE constant shares the field's name, but the mobile field can hold any of the eleven
     * tags.
     */
    @JsonAdapter(MobileEnum.Adapter.class)
    public enum MobileEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        MobileEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * MobileEnum.fromValue("ORIGINE_MOBILE") returns the MOBILE constant of this enum type,
         * not of any other enum with the same constant.
         */
        public static ListeOrigine.MobileEnum fromValue(String value) {
            for (ListeOrigine.MobileEnum b : ListeOrigine.MobileEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                // Gson calls this through the raw TypeAdapter signature with the mobile field's
                // value.
                write(jsonWriter, (ListeOrigine.MobileEnum) value);
            }

            @Override
            public ListeOrigine.MobileEnum read(JsonReader jsonReader) throws IOException {
                return ListeOrigine.MobileEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.MobileEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to ipp. Like every enum here, it is public, so other code can build values directly.
     */
    @JsonAdapter(IppEnum.Adapter.class)
    public enum IppEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        IppEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact string equality means a lookup of "ORIGINE_WS" finds IppEnum.WS on the last
         * iteration, after the ten constants before it fail.
         */
        public static ListeOrigine.IppEnum fromValue(String value) {
            for (ListeOrigine.IppEnum b : ListeOrigine.IppEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.IppEnum) value);
            }

            @Override
            public ListeOrigine.IppEnum read(JsonReader jsonReader) throws IOException {
                // The returned constant is stored in the ipp field of the record being parsed.
                return ListeOrigine.IppEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.IppEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to ins; read and written like the other enums here.
     */
    @JsonAdapter(InsEnum.Adapter.class)
    public enum InsEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        InsEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ListeOrigine.InsEnum fromValue(String value) {
            for (ListeOrigine.InsEnum b : ListeOrigine.InsEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Thrown as an unchecked exception, so nothing in this class catches it; it propagates
            // out of Gson's parsing.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.InsEnum) value);
            }

            @Override
            public ListeOrigine.InsEnum read(JsonReader jsonReader) throws IOException {
                return ListeOrigine.InsEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.InsEnum enumeration) throws IOException {
                // Writes getValue, e.g. "ORIGINE_INCONNUE" for InsEnum.INCONNUE.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to numeroSejour.
     */
    @JsonAdapter(NumeroSejourEnum.Adapter.class)
    public enum NumeroSejourEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        NumeroSejourEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * The only string-to-constant mapping for this enum, shared by the Adapter and any direct
         * caller.
         */
        public static ListeOrigine.NumeroSejourEnum fromValue(String value) {
            for (ListeOrigine.NumeroSejourEnum b : ListeOrigine.NumeroSejourEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.NumeroSejourEnum) value);
            }

            @Override
            public ListeOrigine.NumeroSejourEnum read(JsonReader jsonReader) throws IOException {
                // Whatever fromValue throws passes through read unchanged.
                return ListeOrigine.NumeroSejourEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.NumeroSejourEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to dateAdmission. Like DateNaissanceEnum, it carries an origin tag rather than a date.
     */
    @JsonAdapter(DateAdmissionEnum.Adapter.class)
    public enum DateAdmissionEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        DateAdmissionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * fromValue("ORIGINE_AGENDA") returns AGENDA; any string not listed throws.
         */
        public static ListeOrigine.DateAdmissionEnum fromValue(String value) {
            for (ListeOrigine.DateAdmissionEnum b : ListeOrigine.DateAdmissionEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.DateAdmissionEnum) value);
            }

            @Override
            public ListeOrigine.DateAdmissionEnum read(JsonReader jsonReader) throws IOException {
                return ListeOrigine.DateAdmissionEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.DateAdmissionEnum enumeration) throws IOException {
                // The typed overload is public, so code holding a DateAdmissionEnum can call it
                // without the cast path.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to mail, which toString prints just before deces.
     */
    @JsonAdapter(MailEnum.Adapter.class)
    public enum MailEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        MailEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * The lookup depends on the strings in the constant list above; changing a constant's
         * string changes which JSON value maps to it.
         */
        public static ListeOrigine.MailEnum fromValue(String value) {
            for (ListeOrigine.MailEnum b : ListeOrigine.MailEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.MailEnum) value);
            }

            @Override
            public ListeOrigine.MailEnum read(JsonReader jsonReader) throws IOException {
                // Turns the JSON string into a MailEnum, which Gson then stores in the mail field.
                return ListeOrigine.MailEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.MailEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to deces, which holds an origin tag, not a yes/no value.
     */
    @JsonAdapter(DecesEnum.Adapter.class)
    public enum DecesEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        WS("ORIGINE_WS");

        private String value;

        DecesEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * fromValue("ORIGINE_MANUELLE") returns MANUELLE; there is no lookup by constant name
         * here.
         */
        public static ListeOrigine.DecesEnum fromValue(String value) {
            for (ListeOrigine.DecesEnum b : ListeOrigine.DecesEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                // The cast is unchecked at compile time because the adapter is raw, so a wrong
                // type shows up only at run time.
                write(jsonWriter, (ListeOrigine.DecesEnum) value);
            }

            @Override
            public ListeOrigine.DecesEnum read(JsonReader jsonReader) throws IOException {
                return ListeOrigine.DecesEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.DecesEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Bound to dateDeces, the last field compared in equals and printed in toString.
     */
    @JsonAdapter(DateDecesEnum.Adapter.class)
    public enum DateDecesEnum {
        
        INCONNUE("ORIGINE_INCONNUE"),
        
        CARTE_VITALE("ORIGINE_CARTE_VITALE"),
        
        SQLI("ORIGINE_SQLI"),
        
        NEXUS("ORIGINE_NEXUS"),
        
        PACS("ORIGINE_PACS"),
        
        COVOLINK("ORIGINE_COVOLINK"),
        
        PARAMETRE_HTTP("ORIGINE_PARAMETRE_HTTP"),
        
        MANUELLE("ORIGINE_MANUELLE"),
        
        MOBILE("ORIGINE_MOBILE"),
        
        AGENDA("ORIGINE_AGENDA"),
        
        /**
         * WS closes the list. A constant added after it needs its own tag string, and fromValue
         * finds it through values() with no other change.
         */
        WS("ORIGINE_WS");

        private String value;

        DateDecesEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ListeOrigine.DateDecesEnum fromValue(String value) {
            for (ListeOrigine.DateDecesEnum b : ListeOrigine.DateDecesEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // The last of the nineteen identical fromValue failure paths; all of them reject the
            // same inputs.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ListeOrigine.DateDecesEnum) value);
            }

            @Override
            public ListeOrigine.DateDecesEnum read(JsonReader jsonReader) throws IOException {
                // Completes the read path for dateDeces; for the string "ORIGINE_MOBILE" it
                // returns DateDecesEnum.MOBILE.
                return ListeOrigine.DateDecesEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ListeOrigine.DateDecesEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }
}
