/*
 * Holds a login, folder and report names, PDF content as a base64 string, folder and file ids, an
 * html flag and a list of EmailRecipient entries, each bound by Gson to its SerializedName key.
 * Every field may be null, and nothing here checks or converts any value. Chainable methods and
 * setters both assign the field directly. equals and hashCode cover all eight fields, and toString
 * prints them in that same order, which differs from the order of declaration.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.email.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RequestEmailMss {
    /**
     * Each constant repeats the key used in the matching SerializedName annotation, so other code
     * can refer to a JSON key without writing the string again.
     */
    public static final String SERIALIZED_NAME_CONTENU_PDF_BASE64 = "contenuPdfBase64";
    public static final String SERIALIZED_NAME_HTML = "html";
    public static final String SERIALIZED_NAME_ID_DOSSIER = "idDossier";
    public static final String SERIALIZED_NAME_ID_FICHIER = "idFichier";
    public static final String SERIALIZED_NAME_LOGIN = "login";
    public static final String SERIALIZED_NAME_NOM_DOSSIER = "nomDossier";
    public static final String SERIALIZED_NAME_NOM_RAPPORT = "nomRapport";
    public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
    @SerializedName("contenuPdfBase64")
    private String contenuPdfBase64;
    @SerializedName("html")
    private Boolean html;
    @SerializedName("idDossier")
    private String idDossier;
    @SerializedName("idFichier")
    private String idFichier;
    @SerializedName("login")
    private String login;
    @SerializedName("nomDossier")
    private String nomDossier;
    @SerializedName("nomRapport")
    private String nomRapport;
    @SerializedName("recipients")
    private List<EmailRecipient> recipients = null;

    public RequestEmailMss() {
    }

    /**
     * For example, "A {\n  b\n}" becomes "A {\n      b\n    }". Each nested line gains four spaces
     * so it stays under the recipients label.
     */
    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Creates the list lazily. If a list was passed to recipients or setRecipients, the new item
     * is added to that same object.
     */
    public RequestEmailMss addRecipientsItem(EmailRecipient recipientsItem) {
        if (this.recipients == null) {
            this.recipients = new ArrayList<>();
        }

        this.recipients.add(recipientsItem);
        return this;
    }

    public RequestEmailMss contenuPdfBase64(String contenuPdfBase64) {
        this.contenuPdfBase64 = contenuPdfBase64;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Uses a getClass check, so subclasses never compare equal. Recipient lists must match
            // item by item and in order, and two null fields count as equal.
            return o != null && this.getClass() == o.getClass() ? Objects.equals(this.login, ((RequestEmailMss)o).login) && Objects.equals(this.nomDossier, ((RequestEmailMss)o).nomDossier) && Objects.equals(this.nomRapport, ((RequestEmailMss)o).nomRapport) && Objects.equals(this.contenuPdfBase64, ((RequestEmailMss)o).contenuPdfBase64) && Objects.equals(this.recipients, ((RequestEmailMss)o).recipients) && Objects.equals(this.idDossier, ((RequestEmailMss)o).idDossier) && Objects.equals(this.idFichier, ((RequestEmailMss)o).idFichier) && Objects.equals(this.html, ((RequestEmailMss)o).html) : false;
        }
    }

    @Nullable
    public String getContenuPdfBase64() {
        return this.contenuPdfBase64;
    }

    @Nullable
    public String getIdDossier() {
        return this.idDossier;
    }

    @Nullable
    public String getIdFichier() {
        return this.idFichier;
    }

    @Nullable
    public String getLogin() {
        return this.login;
    }

    @Nullable
    public String getNomDossier() {
        return this.nomDossier;
    }

    @Nullable
    public String getNomRapport() {
        return this.nomRapport;
    }

    @Nullable
    public List<EmailRecipient> getRecipients() {
        return this.recipients;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects always give equal
        // hashes. A null field contributes 0 to the hash.
        return Objects.hash(new Object[]{this.login, this.nomDossier, this.nomRapport, this.contenuPdfBase64, this.recipients, this.idDossier, this.idFichier, this.html});
    }

    public RequestEmailMss html(Boolean html) {
        this.html = html;
        return this;
    }

    public RequestEmailMss idDossier(String idDossier) {
        this.idDossier = idDossier;
        return this;
    }

    public RequestEmailMss idFichier(String idFichier) {
        this.idFichier = idFichier;
        return this;
    }

    /**
     * Returns the boxed value as it is. Using the result directly in a condition throws
     * NullPointerException when the flag was never set.
     */
    @Nullable
    public Boolean isHtml() {
        return this.html;
    }

    public RequestEmailMss login(String login) {
        this.login = login;
        return this;
    }

    public RequestEmailMss nomDossier(String nomDossier) {
        this.nomDossier = nomDossier;
        return this;
    }

    public RequestEmailMss nomRapport(String nomRapport) {
        this.nomRapport = nomRapport;
        return this;
    }

    public RequestEmailMss recipients(List<EmailRecipient> recipients) {
        this.recipients = recipients;
        return this;
    }

    public void setContenuPdfBase64(String contenuPdfBase64) {
        this.contenuPdfBase64 = contenuPdfBase64;
    }

    public void setHtml(Boolean html) {
        this.html = html;
    }

    public void setIdDossier(String idDossier) {
        this.idDossier = idDossier;
    }

    public void setIdFichier(String idFichier) {
        this.idFichier = idFichier;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setNomDossier(String nomDossier) {
        this.nomDossier = nomDossier;
    }

    public void setNomRapport(String nomRapport) {
        this.nomRapport = nomRapport;
    }

    public void setRecipients(List<EmailRecipient> recipients) {
        this.recipients = recipients;
    }

    @Override
    public String toString() {
        String header = "class RequestEmailMss {\n";
        // The base64 PDF content is printed in full, so the output grows with the size of the
        // document.
        return header + "    login: " + toIndentedString(this.login) + "\n" + "    nomDossier: " + toIndentedString(this.nomDossier) + "\n" + "    nomRapport: " + toIndentedString(this.nomRapport) + "\n" + "    contenuPdfBase64: " + toIndentedString(this.contenuPdfBase64) + "\n" + "    recipients: " + toIndentedString(this.recipients) + "\n" + "    idDossier: " + toIndentedString(this.idDossier) + "\n" + "    idFichier: " + toIndentedString(this.idFichier) + "\n" + "    html: " + toIndentedString(this.html) + "\n" + "}";
    }
}
