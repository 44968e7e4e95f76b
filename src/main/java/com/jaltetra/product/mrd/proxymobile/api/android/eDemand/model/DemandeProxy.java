/*
 * Holds one request record that is read from and written to JSON with Gson: each private field
 * carries a @SerializedName annotation whose key is also published as a public constant, so other
 * code can name the JSON key without repeating the literal. A record is filled in one of three
 * ways: fluent methods that assign a field and return this, plain void setters, or add*Item
 * methods that create a list on first use and append to it. Getters return the stored references
 * directly. equals, hashCode and toString all read the same full set of fields, so a field added
 * to the class needs to be added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * There is no explicit constructor, so a new instance starts with every field null, including
 * every list, and each getter is marked nullable for that reason; no method here checks required
 * fields or validates values.
 */
public class DemandeProxy {
    /**
     * The JSON key comes only from the annotation value, so changing this string renames the key
     * both when serializing and when deserializing, while the Java field name stays out of the
     * wire format.
     */
    public static final String SERIALIZED_NAME_APP_CODE = "appCode";
    @SerializedName(SERIALIZED_NAME_APP_CODE)
    private String appCode;

    public static final String SERIALIZED_NAME_ATTACHMENTS = "attachments";
    /**
     * The list stays null until it is set or first appended to; an empty list and a null list are
     * different values for equals and are written differently in JSON.
     */
    @SerializedName(SERIALIZED_NAME_ATTACHMENTS)
    private List<AttachmentProxy> attachments;

    public static final String SERIALIZED_NAME_ATTACHMENTS_NUMBER = "attachmentsNumber";
    /**
     * Stored on its own and never derived from attachments, so a record can carry a count of 3
     * with a null or empty attachments list; nothing in this class keeps the two in step.
     */
    @SerializedName(SERIALIZED_NAME_ATTACHMENTS_NUMBER)
    private Integer attachmentsNumber;

    public static final String SERIALIZED_NAME_CODE_DEMANDE = "codeDemande";
    @SerializedName(SERIALIZED_NAME_CODE_DEMANDE)
    private String codeDemande;

    public static final String SERIALIZED_NAME_CODE_MOTIF = "codeMotif";
    /**
     * codeMotif and libelleMotif are two independent lists, and nothing here checks that they have
     * the same length or that their entries line up by index.
     */
    @SerializedName(SERIALIZED_NAME_CODE_MOTIF)
    private List<String> codeMotif;

    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
    /**
     * dateDebut, dateFin and dateMaj keep their offsets, and there is no check that dateDebut
     * falls before dateFin.
     */
    @SerializedName(SERIALIZED_NAME_DATE_DEBUT)
    private OffsetDateTime dateDebut;

    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    @SerializedName(SERIALIZED_NAME_DATE_FIN)
    private OffsetDateTime dateFin;

    public static final String SERIALIZED_NAME_DATE_MAJ = "dateMaj";
    @SerializedName(SERIALIZED_NAME_DATE_MAJ)
    private OffsetDateTime dateMaj;

    public static final String SERIALIZED_NAME_DEMANDE_REF = "demandeRef";
    @SerializedName(SERIALIZED_NAME_DEMANDE_REF)
    private DemandeRef demandeRef;

    public static final String SERIALIZED_NAME_DEMANDEUR = "demandeur";
    @SerializedName(SERIALIZED_NAME_DEMANDEUR)
    private RessourceId demandeur;

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;

    public static final String SERIALIZED_NAME_ETAT = "etat";
    /**
     * Kept as a free-form String, so any value coming from JSON is stored as it is without being
     * checked against a fixed set.
     */
    @SerializedName(SERIALIZED_NAME_ETAT)
    private String etat;

    public static final String SERIALIZED_NAME_EXECUTANT = "executant";
    @SerializedName(SERIALIZED_NAME_EXECUTANT)
    private RessourceId executant;

    public static final String SERIALIZED_NAME_IS_QUESTION_REPONSE_NOTIFICATION = "isQuestionReponseNotification";
    /**
     * A boxed Boolean, so it has three states: true, false, or null when the key was absent;
     * callers that unbox it directly risk a NullPointerException on null.
     */
    @SerializedName(SERIALIZED_NAME_IS_QUESTION_REPONSE_NOTIFICATION)
    private Boolean isQuestionReponseNotification;

    public static final String SERIALIZED_NAME_LIBELLE_MOTIF = "libelleMotif";
    @SerializedName(SERIALIZED_NAME_LIBELLE_MOTIF)
    private List<String> libelleMotif;

    public static final String SERIALIZED_NAME_POUR_QUI = "pourQui";
    @SerializedName(SERIALIZED_NAME_POUR_QUI)
    private RessourceId pourQui;

    public static final String SERIALIZED_NAME_QUESTION_RESPONSE_DISCUSSION_LIST_PROXY = "questionResponseDiscussionListProxy";
    @SerializedName(SERIALIZED_NAME_QUESTION_RESPONSE_DISCUSSION_LIST_PROXY)
    private List<QuestionResponseDiscussionProxy> questionResponseDiscussionListProxy;

    public static final String SERIALIZED_NAME_QUESTIONNAIRE_ITERATION_ID = "questionnaireIterationId";
    @SerializedName(SERIALIZED_NAME_QUESTIONNAIRE_ITERATION_ID)
    private List<String> questionnaireIterationId;

    public static final String SERIALIZED_NAME_RESPONSE = "response";
    @SerializedName(SERIALIZED_NAME_RESPONSE)
    private String response;

    public static final String SERIALIZED_NAME_QUESTIONS_WITH_RESPONSE = "questionsWithResponse";
    /**
     * questionsWithResponse and questionsWithoutResponse are plain stored counts, not computed
     * from questionResponseDiscussionListProxy or from each other.
     */
    @SerializedName(SERIALIZED_NAME_QUESTIONS_WITH_RESPONSE)
    private Integer questionsWithResponse;

    public static final String SERIALIZED_NAME_QUESTIONS_WITHOUT_RESPONSE = "questionsWithoutResponse";
    @SerializedName(SERIALIZED_NAME_QUESTIONS_WITHOUT_RESPONSE)
    private Integer questionsWithoutResponse;

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;

    public static final String SERIALIZED_NAME_WORKFLOW = "workflow";
    @SerializedName(SERIALIZED_NAME_WORKFLOW)
    private RessourceId workflow;

    /**
     * Creates an ArrayList only when the field is null, so on a fresh object two calls leave a
     * list of size 2; if a list was passed in through attachments(...) or setAttachments, the item
     * is appended to that caller's list, and an unmodifiable list such as one from List.of makes
     * add throw UnsupportedOperationException.
     */
    public DemandeProxy addAttachmentsItem(AttachmentProxy attachmentsItem) {
        if (this.attachments == null) {
            this.attachments = new ArrayList<>();
        }
        this.attachments.add(attachmentsItem);
        return this;
    }

    /**
     * Same lazy creation as addAttachmentsItem; duplicate and null codes are appended without any
     * check.
     */
    public DemandeProxy addCodeMotifItem(String codeMotifItem) {
        if (this.codeMotif == null) {
            this.codeMotif = new ArrayList<>();
        }
        this.codeMotif.add(codeMotifItem);
        return this;
    }

    /**
     * Appends a label independently of codeMotif, so calls to this method and addCodeMotifItem
     * must be made in matching order if the two lists are meant to correspond.
     */
    public DemandeProxy addLibelleMotifItem(String libelleMotifItem) {
        if (this.libelleMotif == null) {
            this.libelleMotif = new ArrayList<>();
        }
        this.libelleMotif.add(libelleMotifItem);
        return this;
    }

    /**
     * Lazily creates the discussion list and appends in call order, which is the order equals
     * compares and toString prints.
     */
    public DemandeProxy addQuestionResponseDiscussionListProxyItem(QuestionResponseDiscussionProxy questionResponseDiscussionListProxyItem) {
        if (this.questionResponseDiscussionListProxy == null) {
            this.questionResponseDiscussionListProxy = new ArrayList<>();
        }
        this.questionResponseDiscussionListProxy.add(questionResponseDiscussionListProxyItem);
        return this;
    }

    /**
     * Same create-then-append pattern as the other add*Item methods.
     */
    public DemandeProxy addQuestionnaireIterationIdItem(String questionnaireIterationIdItem) {
        if (this.questionnaireIterationId == null) {
            this.questionnaireIterationId = new ArrayList<>();
        }
        this.questionnaireIterationId.add(questionnaireIterationIdItem);
        return this;
    }

    /**
     * Fluent variant of setAppCode: it assigns the field and returns this same instance, not a
     * copy, so calls can be chained in any order.
     */
    public DemandeProxy appCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list by the caller
     * show up in this record, and addAttachmentsItem will write into it.
     */
    public DemandeProxy attachments(List<AttachmentProxy> attachments) {
        this.attachments = attachments;
        return this;
    }

    public DemandeProxy attachmentsNumber(Integer attachmentsNumber) {
        this.attachmentsNumber = attachmentsNumber;
        return this;
    }

    public DemandeProxy codeDemande(String codeDemande) {
        this.codeDemande = codeDemande;
        return this;
    }

    public DemandeProxy codeMotif(List<String> codeMotif) {
        this.codeMotif = codeMotif;
        return this;
    }

    public DemandeProxy dateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
        return this;
    }

    public DemandeProxy dateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
        return this;
    }

    public DemandeProxy dateMaj(OffsetDateTime dateMaj) {
        this.dateMaj = dateMaj;
        return this;
    }

    /**
     * Replaces the whole nested reference; passing null clears it.
     */
    public DemandeProxy demandeRef(DemandeRef demandeRef) {
        this.demandeRef = demandeRef;
        return this;
    }

    public DemandeProxy demandeur(RessourceId demandeur) {
        this.demandeur = demandeur;
        return this;
    }

    public DemandeProxy description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Value equality across all fields, with Objects.equals treating two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass never equals a plain DemandeProxy even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DemandeProxy demandeProxy = (DemandeProxy) o;
        // Lists compare element by element in order, so [a, b] and [b, a] make two records
        // unequal, and an empty list is not equal to null.
        return
                Objects.equals(this.codeDemande, demandeProxy.codeDemande) &&
                        Objects.equals(this.demandeur, demandeProxy.demandeur) &&
                        Objects.equals(this.pourQui, demandeProxy.pourQui) &&
                        Objects.equals(this.executant, demandeProxy.executant) &&
                        Objects.equals(this.workflow, demandeProxy.workflow) &&
                        Objects.equals(this.appCode, demandeProxy.appCode) &&
                        Objects.equals(this.etat, demandeProxy.etat) &&
                        Objects.equals(this.type, demandeProxy.type) &&
                        Objects.equals(this.demandeRef, demandeProxy.demandeRef) &&
                        Objects.equals(this.dateDebut, demandeProxy.dateDebut) &&
                        Objects.equals(this.dateFin, demandeProxy.dateFin) &&
                        Objects.equals(this.dateMaj, demandeProxy.dateMaj) &&
                        Objects.equals(this.codeMotif, demandeProxy.codeMotif) &&
                        Objects.equals(this.libelleMotif, demandeProxy.libelleMotif) &&
                        Objects.equals(this.description, demandeProxy.description) &&
                        Objects.equals(this.attachments, demandeProxy.attachments) &&
                        Objects.equals(this.questionResponseDiscussionListProxy, demandeProxy.questionResponseDiscussionListProxy) &&
                        Objects.equals(this.questionnaireIterationId, demandeProxy.questionnaireIterationId) &&
                        Objects.equals(this.response, demandeProxy.response) &&
                        Objects.equals(this.attachmentsNumber, demandeProxy.attachmentsNumber) &&
                        Objects.equals(this.questionsWithResponse, demandeProxy.questionsWithResponse) &&
                        Objects.equals(this.questionsWithoutResponse, demandeProxy.questionsWithoutResponse) &&
                        Objects.equals(this.isQuestionReponseNotification, demandeProxy.isQuestionReponseNotification);
    }

    public DemandeProxy etat(String etat) {
        this.etat = etat;
        return this;
    }

    public DemandeProxy executant(RessourceId executant) {
        this.executant = executant;
        return this;
    }

    /**
     * Getters return the stored object itself, so changing a returned list changes this record and
     * can change its hashCode.
     */
    @javax.annotation.Nullable
    public String getAppCode() {
        return appCode;
    }

    @javax.annotation.Nullable
    public List<AttachmentProxy> getAttachments() {
        return attachments;
    }

    @javax.annotation.Nullable
    public Integer getAttachmentsNumber() {
        return attachmentsNumber;
    }

    @javax.annotation.Nullable
    public String getCodeDemande() {
        return codeDemande;
    }

    @javax.annotation.Nullable
    public List<String> getCodeMotif() {
        return codeMotif;
    }

    @javax.annotation.Nullable
    public OffsetDateTime getDateDebut() {
        return dateDebut;
    }

    @javax.annotation.Nullable
    public OffsetDateTime getDateFin() {
        return dateFin;
    }

    @javax.annotation.Nullable
    public OffsetDateTime getDateMaj() {
        return dateMaj;
    }

    @javax.annotation.Nullable
    public DemandeRef getDemandeRef() {
        return demandeRef;
    }

    @javax.annotation.Nullable
    public RessourceId getDemandeur() {
        return demandeur;
    }

    @javax.annotation.Nullable
    public String getDescription() {
        return description;
    }

    @javax.annotation.Nullable
    public String getEtat() {
        return etat;
    }

    @javax.annotation.Nullable
    public RessourceId getExecutant() {
        return executant;
    }

    @javax.annotation.Nullable
    public List<String> getLibelleMotif() {
        return libelleMotif;
    }

    @javax.annotation.Nullable
    public RessourceId getPourQui() {
        return pourQui;
    }

    @javax.annotation.Nullable
    public List<QuestionResponseDiscussionProxy> getQuestionResponseDiscussionListProxy() {
        return questionResponseDiscussionListProxy;
    }

    @javax.annotation.Nullable
    public List<String> getQuestionnaireIterationId() {
        return questionnaireIterationId;
    }

    @javax.annotation.Nullable
    public Integer getQuestionsWithResponse() {
        return questionsWithResponse;
    }

    @javax.annotation.Nullable
    public Integer getQuestionsWithoutResponse() {
        return questionsWithoutResponse;
    }

    @javax.annotation.Nullable
    public String getResponse() {
        return response;
    }

    @javax.annotation.Nullable
    public String getType() {
        return type;
    }

    @javax.annotation.Nullable
    public RessourceId getWorkflow() {
        return workflow;
    }

    /**
     * Hashes the same fields that equals compares, which keeps equal records at equal hash codes;
     * because the fields are mutable, changing a record after it is put in a HashSet or used as a
     * HashMap key leaves it under its old hash and lookups can miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                codeDemande, demandeur, pourQui, executant, workflow, appCode,
                etat, type, demandeRef, dateDebut, dateFin, dateMaj,
                codeMotif, libelleMotif, description, attachments,
                questionResponseDiscussionListProxy, questionnaireIterationId,
                response, attachmentsNumber, questionsWithResponse,
                questionsWithoutResponse, isQuestionReponseNotification);
    }


    /**
     * The doubled prefix comes from the field already starting with "is"; this getter returns the
     * boxed value, so it can return null.
     */
    @javax.annotation.Nullable
    public Boolean isIsQuestionReponseNotification() {
        return isQuestionReponseNotification;
    }

    /**
     * Fluent setter for the notification flag; null is accepted and stored.
     */
    public DemandeProxy isQuestionReponseNotification(Boolean isQuestionReponseNotification) {
        this.isQuestionReponseNotification = isQuestionReponseNotification;
        return this;
    }

    /**
     * Replaces the label list by reference without copying it; codeMotif is not touched.
     */
    public DemandeProxy libelleMotif(List<String> libelleMotif) {
        this.libelleMotif = libelleMotif;
        return this;
    }

    public DemandeProxy pourQui(RessourceId pourQui) {
        this.pourQui = pourQui;
        return this;
    }

    public DemandeProxy questionResponseDiscussionListProxy(List<QuestionResponseDiscussionProxy> questionResponseDiscussionListProxy) {
        this.questionResponseDiscussionListProxy = questionResponseDiscussionListProxy;
        return this;
    }

    /**
     * Stores the list reference directly; a later addQuestionnaireIterationIdItem appends to this
     * same list.
     */
    public DemandeProxy questionnaireIterationId(List<String> questionnaireIterationId) {
        this.questionnaireIterationId = questionnaireIterationId;
        return this;
    }

    public DemandeProxy questionsWithResponse(Integer questionsWithResponse) {
        this.questionsWithResponse = questionsWithResponse;
        return this;
    }

    public DemandeProxy questionsWithoutResponse(Integer questionsWithoutResponse) {
        this.questionsWithoutResponse = questionsWithoutResponse;
        return this;
    }

    public DemandeProxy response(String response) {
        this.response = response;
        return this;
    }

    /**
     * The void setters assign the same fields as the fluent methods and differ only in returning
     * nothing, which suits code that expects JavaBean-style setters.
     */
    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAttachments(List<AttachmentProxy> attachments) {
        this.attachments = attachments;
    }

    public void setAttachmentsNumber(Integer attachmentsNumber) {
        this.attachmentsNumber = attachmentsNumber;
    }

    public void setCodeDemande(String codeDemande) {
        this.codeDemande = codeDemande;
    }

    public void setCodeMotif(List<String> codeMotif) {
        this.codeMotif = codeMotif;
    }

    public void setDateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
    }

    public void setDateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
    }

    public void setDateMaj(OffsetDateTime dateMaj) {
        this.dateMaj = dateMaj;
    }

    public void setDemandeRef(DemandeRef demandeRef) {
        this.demandeRef = demandeRef;
    }

    public void setDemandeur(RessourceId demandeur) {
        this.demandeur = demandeur;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEtat(String etat) {
        this.etat = etat;
    }

    public void setExecutant(RessourceId executant) {
        this.executant = executant;
    }

    /**
     * Setter name follows the field name with a "set" prefix, matching the getter
     * isIsQuestionReponseNotification.
     */
    public void setIsQuestionReponseNotification(Boolean isQuestionReponseNotification) {
        this.isQuestionReponseNotification = isQuestionReponseNotification;
    }

    public void setLibelleMotif(List<String> libelleMotif) {
        this.libelleMotif = libelleMotif;
    }

    public void setPourQui(RessourceId pourQui) {
        this.pourQui = pourQui;
    }

    public void setQuestionResponseDiscussionListProxy(List<QuestionResponseDiscussionProxy> questionResponseDiscussionListProxy) {
        this.questionResponseDiscussionListProxy = questionResponseDiscussionListProxy;
    }

    public void setQuestionnaireIterationId(List<String> questionnaireIterationId) {
        this.questionnaireIterationId = questionnaireIterationId;
    }

    public void setQuestionsWithResponse(Integer questionsWithResponse) {
        this.questionsWithResponse = questionsWithResponse;
    }

    public void setQuestionsWithoutResponse(Integer questionsWithoutResponse) {
        this.questionsWithoutResponse = questionsWithoutResponse;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWorkflow(RessourceId workflow) {
        this.workflow = workflow;
    }

    /**
     * Prints every field on its own line indented by four spaces, with nested values passed
     * through toIndentedString so their own multi-line output stays inside this block.
     */
    @Override
    public String toString() {
        return "class DemandeProxy {\n" +
                "    codeDemande: " + toIndentedString(codeDemande) + "\n" +
                "    demandeur: " + toIndentedString(demandeur) + "\n" +
                "    pourQui: " + toIndentedString(pourQui) + "\n" +
                "    executant: " + toIndentedString(executant) + "\n" +
                "    workflow: " + toIndentedString(workflow) + "\n" +
                "    appCode: " + toIndentedString(appCode) + "\n" +
                "    etat: " + toIndentedString(etat) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    demandeRef: " + toIndentedString(demandeRef) + "\n" +
                "    dateDebut: " + toIndentedString(dateDebut) + "\n" +
                "    dateFin: " + toIndentedString(dateFin) + "\n" +
                "    dateMaj: " + toIndentedString(dateMaj) + "\n" +
                "    codeMotif: " + toIndentedString(codeMotif) + "\n" +
                "    libelleMotif: " + toIndentedString(libelleMotif) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    attachments: " + toIndentedString(attachments) + "\n" +
                "    questionResponseDiscussionListProxy: " + toIndentedString(questionResponseDiscussionListProxy) + "\n" +
                "    questionnaireIterationId: " + toIndentedString(questionnaireIterationId) + "\n" +
                "    response: " + toIndentedString(response) + "\n" +
                "    attachmentsNumber: " + toIndentedString(attachmentsNumber) + "\n" +
                "    questionsWithResponse: " + toIndentedString(questionsWithResponse) + "\n" +
                "    questionsWithoutResponse: " + toIndentedString(questionsWithoutResponse) + "\n" +
                "    isQuestionReponseNotification: " + toIndentedString(isQuestionReponseNotification) + "\n" +
                "}";
    }

    public DemandeProxy type(String type) {
        this.type = type;
        return this;
    }

    public DemandeProxy workflow(RessourceId workflow) {
        this.workflow = workflow;
        return this;
    }

    /**
     * Turns a value into text for toString, returning the literal "null" for a missing field
     * instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so a nested value whose text is "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }" and its inner lines sit one level deeper
        // than this record's fields.
        return o.toString().replace("\n", "\n    ");
    }
}
