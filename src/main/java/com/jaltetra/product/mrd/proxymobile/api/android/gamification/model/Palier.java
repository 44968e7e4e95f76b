/*
 * Models one palier nested inside a Gratification, with fourteen fields that Gson maps to the JSON
 * keys held in the public constants. Each field has a getter, a void setter and a chainable method
 * that sets it and returns this, so an instance can be built in one expression or filled step by
 * step. equals, hashCode and toString cover all fourteen fields in the same order, keeping
 * equality and hashing in step.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.gamification.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class Palier {

    /**
     * The annotation reads the constant, so editing the string changes the JSON key Gson uses for
     * this field.
     */
    public static final String SERIALIZED_NAME_ID_PALIER = "idPalier";
    @SerializedName(SERIALIZED_NAME_ID_PALIER)
    private String idPalier;

    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    /**
     * Uses the literal "libelle" rather than its constant, so the two strings must be kept equal
     * by hand.
     */
    @SerializedName("libelle")
    private String libelle;

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;

    public static final String SERIALIZED_NAME_IMAGE = "image";
    @SerializedName(SERIALIZED_NAME_IMAGE)
    private String image;

    public static final String SERIALIZED_NAME_ORDRE = "ordre";
    /**
     * Literal key again, matching SERIALIZED_NAME_ORDRE only by its text.
     */
    @SerializedName("ordre")
    private Integer ordre;

    public static final String SERIALIZED_NAME_NB_POINTS_OBTENUS = "nbPointsObtenus";
    /**
     * A boxed Integer, so it stays null when the key is absent. Unboxing it into an int in that
     * case throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_NB_POINTS_OBTENUS)
    private Integer nbPointsObtenus;

    public static final String SERIALIZED_NAME_VALEUR_COMPTEUR_OBTENTION = "valeurCompteurObtention";
    @SerializedName(SERIALIZED_NAME_VALEUR_COMPTEUR_OBTENTION)
    private Integer valeurCompteurObtention;

    public static final String SERIALIZED_NAME_POURCENTAGE_PROGRESSION = "pourcentageProgression";
    /**
     * A boxed Double left null when the key is absent. No range is checked, either on input or in
     * the setters.
     */
    @SerializedName(SERIALIZED_NAME_POURCENTAGE_PROGRESSION)
    private Double pourcentageProgression;

    public static final String SERIALIZED_NAME_DATE_OBTENTION = "dateObtention";
    /**
     * equals on OffsetDateTime compares both the local time and the offset. So 10:00+01:00 and
     * 09:00Z, the same instant, make two otherwise identical objects unequal.
     */
    @SerializedName(SERIALIZED_NAME_DATE_OBTENTION)
    private OffsetDateTime dateObtention;

    public static final String SERIALIZED_NAME_MESSAGE_FELICITATIONS_PORTLET = "messageFelicitationsPortlet";
    @SerializedName(SERIALIZED_NAME_MESSAGE_FELICITATIONS_PORTLET)
    private String messageFelicitationsPortlet;

    public static final String SERIALIZED_NAME_MESSAGE_FELICITATIONS_FURTIF = "messageFelicitationsFurtif";
    @SerializedName(SERIALIZED_NAME_MESSAGE_FELICITATIONS_FURTIF)
    private String messageFelicitationsFurtif;

    public static final String SERIALIZED_NAME_MESSAGE_ENCOURAGEMENTS = "messageEncouragements";
    @SerializedName(SERIALIZED_NAME_MESSAGE_ENCOURAGEMENTS)
    private String messageEncouragements;

    public static final String SERIALIZED_NAME_COULEUR = "couleur";
    /**
     * Literal "couleur" duplicates its constant's text.
     */
    @SerializedName("couleur")
    private String couleur;

    public static final String SERIALIZED_NAME_PICTOGRAMME = "pictogramme";
    @SerializedName(SERIALIZED_NAME_PICTOGRAMME)
    private String pictogramme;

    /**
     * Null becomes "null". A value with a line break, such as "Bravo\nEncore", prints as "Bravo"
     * and then "    Encore", so the second line stays under its field.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Chainable setters return this, so new Palier().idPalier("p1").ordre(2).nbPointsObtenus(10)
     * fills three fields at once.
     */
    public Palier couleur(String couleur) {
        this.couleur = couleur;
        return this;
    }

    public Palier dateObtention(OffsetDateTime dateObtention) {
        this.dateObtention = dateObtention;
        return this;
    }

    public Palier description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Compares all fourteen fields with Objects.equals after an exact class check.
     * pourcentageProgression goes through Double.equals, so 0.0 and -0.0 differ while two NaN
     * values match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Palier palier = (Palier) other;
        return Objects.equals(this.idPalier, palier.idPalier) && Objects.equals(this.libelle, palier.libelle)
                && Objects.equals(this.description, palier.description)
                && Objects.equals(this.image, palier.image) && Objects.equals(this.ordre, palier.ordre)
                && Objects.equals(this.nbPointsObtenus, palier.nbPointsObtenus)
                && Objects.equals(this.valeurCompteurObtention, palier.valeurCompteurObtention)
                && Objects.equals(this.pourcentageProgression, palier.pourcentageProgression)
                && Objects.equals(this.dateObtention, palier.dateObtention)
                && Objects.equals(this.messageFelicitationsPortlet, palier.messageFelicitationsPortlet)
                && Objects.equals(this.messageFelicitationsFurtif, palier.messageFelicitationsFurtif)
                && Objects.equals(this.messageEncouragements, palier.messageEncouragements)
                && Objects.equals(this.couleur, palier.couleur)
                && Objects.equals(this.pictogramme, palier.pictogramme);
    }

    /**
     * Getters return stored values unchanged and yield null for any field absent from the JSON.
     */
    @Nullable
    public String getCouleur() {
        return this.couleur;
    }

    @Nullable
    public OffsetDateTime getDateObtention() {
        return this.dateObtention;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nullable
    public String getIdPalier() {
        return this.idPalier;
    }

    @Nullable
    public String getImage() {
        return this.image;
    }

    @Nullable
    public String getLibelle() {
        return this.libelle;
    }

    @Nullable
    public String getMessageEncouragements() {
        return this.messageEncouragements;
    }

    @Nullable
    public String getMessageFelicitationsFurtif() {
        return this.messageFelicitationsFurtif;
    }

    @Nullable
    public String getMessageFelicitationsPortlet() {
        return this.messageFelicitationsPortlet;
    }

    @Nullable
    public Integer getNbPointsObtenus() {
        return this.nbPointsObtenus;
    }

    @Nullable
    public Integer getOrdre() {
        return this.ordre;
    }

    @Nullable
    public String getPictogramme() {
        return this.pictogramme;
    }

    @Nullable
    public Double getPourcentageProgression() {
        return this.pourcentageProgression;
    }

    @Nullable
    public Integer getValeurCompteurObtention() {
        return this.valeurCompteurObtention;
    }

    /**
     * Objects.hash runs over the same fourteen fields in the order equals uses, so equal objects
     * get equal hashes. Changing a field after putting the object in a HashSet leaves it filed
     * under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.idPalier, this.libelle, this.description, this.image, this.ordre,
                this.nbPointsObtenus, this.valeurCompteurObtention, this.pourcentageProgression, this.dateObtention,
                this.messageFelicitationsPortlet, this.messageFelicitationsFurtif, this.messageEncouragements,
                this.couleur, this.pictogramme});
    }

    public Palier idPalier(String idPalier) {
        this.idPalier = idPalier;
        return this;
    }

    public Palier image(String image) {
        this.image = image;
        return this;
    }

    public Palier libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    public Palier messageEncouragements(String messageEncouragements) {
        this.messageEncouragements = messageEncouragements;
        return this;
    }

    public Palier messageFelicitationsFurtif(String messageFelicitationsFurtif) {
        this.messageFelicitationsFurtif = messageFelicitationsFurtif;
        return this;
    }

    public Palier messageFelicitationsPortlet(String messageFelicitationsPortlet) {
        this.messageFelicitationsPortlet = messageFelicitationsPortlet;
        return this;
    }

    public Palier nbPointsObtenus(Integer nbPointsObtenus) {
        this.nbPointsObtenus = nbPointsObtenus;
        return this;
    }

    public Palier ordre(Integer ordre) {
        this.ordre = ordre;
        return this;
    }

    public Palier pictogramme(String pictogramme) {
        this.pictogramme = pictogramme;
        return this;
    }

    public Palier pourcentageProgression(Double pourcentageProgression) {
        this.pourcentageProgression = pourcentageProgression;
        return this;
    }

    /**
     * Void setters write the same fields as the chainable methods, and the two styles can be
     * mixed.
     */
    public void setCouleur(String couleur) {
        this.couleur = couleur;
    }

    public void setDateObtention(OffsetDateTime dateObtention) {
        this.dateObtention = dateObtention;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdPalier(String idPalier) {
        this.idPalier = idPalier;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setMessageEncouragements(String messageEncouragements) {
        this.messageEncouragements = messageEncouragements;
    }

    public void setMessageFelicitationsFurtif(String messageFelicitationsFurtif) {
        this.messageFelicitationsFurtif = messageFelicitationsFurtif;
    }

    public void setMessageFelicitationsPortlet(String messageFelicitationsPortlet) {
        this.messageFelicitationsPortlet = messageFelicitationsPortlet;
    }

    public void setNbPointsObtenus(Integer nbPointsObtenus) {
        this.nbPointsObtenus = nbPointsObtenus;
    }

    public void setOrdre(Integer ordre) {
        this.ordre = ordre;
    }

    public void setPictogramme(String pictogramme) {
        this.pictogramme = pictogramme;
    }

    public void setPourcentageProgression(Double pourcentageProgression) {
        this.pourcentageProgression = pourcentageProgression;
    }

    public void setValeurCompteurObtention(Integer valeurCompteurObtention) {
        this.valeurCompteurObtention = valeurCompteurObtention;
    }

    /**
     * Example: a Palier with only idPalier "p1" and ordre 2 set prints "class Palier {". Then come
     * "    idPalier: p1", "    libelle: null" and so on, with "    ordre: 2", down to "
     * pictogramme: null", and finally "}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Palier {\n");
        sb.append("    idPalier: ").append(toIndentedString(this.idPalier)).append("\n");
        sb.append("    libelle: ").append(toIndentedString(this.libelle)).append("\n");
        sb.append("    description: ").append(toIndentedString(this.description)).append("\n");
        sb.append("    image: ").append(toIndentedString(this.image)).append("\n");
        sb.append("    ordre: ").append(toIndentedString(this.ordre)).append("\n");
        sb.append("    nbPointsObtenus: ").append(toIndentedString(this.nbPointsObtenus)).append("\n");
        sb.append("    valeurCompteurObtention: ").append(toIndentedString(this.valeurCompteurObtention)).append("\n");
        sb.append("    pourcentageProgression: ").append(toIndentedString(this.pourcentageProgression)).append("\n");
        sb.append("    dateObtention: ").append(toIndentedString(this.dateObtention)).append("\n");
        sb.append("    messageFelicitationsPortlet: ").append(toIndentedString(this.messageFelicitationsPortlet))
                .append("\n");
        sb.append("    messageFelicitationsFurtif: ").append(toIndentedString(this.messageFelicitationsFurtif))
                .append("\n");
        sb.append("    messageEncouragements: ").append(toIndentedString(this.messageEncouragements)).append("\n");
        sb.append("    couleur: ").append(toIndentedString(this.couleur)).append("\n");
        sb.append("    pictogramme: ").append(toIndentedString(this.pictogramme)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A boxed Integer, so passing null clears the value rather than failing.
     */
    public Palier valeurCompteurObtention(Integer valeurCompteurObtention) {
        this.valeurCompteurObtention = valeurCompteurObtention;
        return this;
    }
}
