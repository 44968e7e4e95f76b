/*
 * Holds the search criteria for a folder query as a mutable bean that Gson maps to and from JSON,
 * using each field's @SerializedName key. Every field is a boxed type or a List, so a criterion
 * that was never set stays null rather than taking a primitive default such as 0 or false. Each
 * field can be filled either through a fluent method that returns this, so calls chain, or through
 * a classic setter. List fields also get an add...Item method that creates the list on first use.
 * equals, hashCode and toString all walk the same 23 fields, so a new field has to be added to all
 * three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class FiltreDossierProxy
{
  /**
   * The constant repeats the literal in the annotation below, and Gson reads only the annotation,
   * so a key rename has to change both strings together to keep them in step; the same holds for
   * every SERIALIZED_NAME_ constant in this class.
   */
  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName("code")
  private String code;

  public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
  /**
   * Boxed Long rather than long, so an unset bound is null instead of 0 and stays distinguishable
   * from a real value of zero.
   */
  @SerializedName("dateDebut")
  private Long dateDebut;

  public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
  @SerializedName("dateFin")
  private Long dateFin;

  public static final String SERIALIZED_NAME_DELAI_RECUPERATION_DOSSIER = "delaiRecuperationDossier";
  /**
   * Boxed Integer, so null means no value was given and 0 remains a real value.
   */
  @SerializedName("delaiRecuperationDossier")
  private Integer delaiRecuperationDossier;

  public static final String SERIALIZED_NAME_ETATS_PARCOURS = "etatsParcours";
  /**
   * Stored by reference: etatsParcours(...) and setEtatsParcours keep the caller's own list, so
   * later changes made through either this object or the caller's variable are seen by both.
   */
  @SerializedName("etatsParcours")
  private List<String> etatsParcours;

  public static final String SERIALIZED_NAME_FILTRE_TYPE_DEMANDE_ACTIF = "filtreTypeDemandeActif";
  /**
   * Boxed Boolean with three states: true, false, or null when the flag was never set or was
   * absent from the JSON.
   */
  @SerializedName("filtreTypeDemandeActif")
  private Boolean filtreTypeDemandeActif;

  public static final String SERIALIZED_NAME_FILTRE_URGENT_ACTIF = "filtreUrgentActif";
  @SerializedName("filtreUrgentActif")
  private Boolean filtreUrgentActif;

  public static final String SERIALIZED_NAME_ID_DOSSIER = "idDossier";
  @SerializedName("idDossier")
  private String idDossier;

  public static final String SERIALIZED_NAME_ID_EQUIPEMENT = "idEquipement";
  @SerializedName("idEquipement")
  private String idEquipement;

  public static final String SERIALIZED_NAME_ID_NAT = "idNat";
  @SerializedName("idNat")
  private String idNat;

  public static final String SERIALIZED_NAME_ID_VACATION = "idVacation";
  /**
   * Boxed Long, so a missing id reads back as null rather than 0.
   */
  @SerializedName("idVacation")
  private Long idVacation;

  public static final String SERIALIZED_NAME_ID_WORKLIST = "idWorklist";
  @SerializedName("idWorklist")
  private Long idWorklist;

  public static final String SERIALIZED_NAME_LISTE_ID_ETAB_DEMANDEUR = "listeIdEtabDemandeur";
  /**
   * Holds Integer ids while listeIdEtape holds String ids, so the two lists are not
   * interchangeable when filled from the same source.
   */
  @SerializedName("listeIdEtabDemandeur")
  private List<Integer> listeIdEtabDemandeur;

  public static final String SERIALIZED_NAME_LISTE_ID_ETAPE = "listeIdEtape";
  @SerializedName("listeIdEtape")
  private List<String> listeIdEtape;

  public static final String SERIALIZED_NAME_LISTE_ID_MOTIF = "listeIdMotif";
  @SerializedName("listeIdMotif")
  private List<Integer> listeIdMotif;

  public static final String SERIALIZED_NAME_NB_DEMANDE = "nbDemande";
  @SerializedName("nbDemande")
  private Integer nbDemande;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName("nom")
  private String nom;

  public static final String SERIALIZED_NAME_NOM_DEMANDEUR = "nomDemandeur";
  @SerializedName("nomDemandeur")
  private String nomDemandeur;

  public static final String SERIALIZED_NAME_NOM_RECHERCHE = "nomRecherche";
  @SerializedName("nomRecherche")
  private String nomRecherche;

  public static final String SERIALIZED_NAME_PRENOM = "prenom";
  @SerializedName("prenom")
  private String prenom;

  public static final String SERIALIZED_NAME_RECHERCHE_DATE_PERSONNALISEE = "rechercheDatePersonnalisee";
  @SerializedName("rechercheDatePersonnalisee")
  private Boolean rechercheDatePersonnalisee;

  public static final String SERIALIZED_NAME_TYPE_ADMIN_DOSSIER_SERVEUR = "typeAdminDossierServeur";
  @SerializedName("typeAdminDossierServeur")
  private Boolean typeAdminDossierServeur;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName("urgent")
  private Boolean urgent;

  /**
   * Assigns and returns this, so criteria can be chained, e.g. new
   * FiltreDossierProxy().code(c).nom(n); every fluent method below follows the same pattern.
   */
  public FiltreDossierProxy code(final String pCode)
  {
    code = pCode;
    return this;
  }

  /**
   * Returns null until code or setCode has stored a value; no default is applied.
   */
  @Nullable
  public String getCode()
  {
    return code;
  }

  public void setCode(final String pCode)
  {
    code = pCode;
  }

  public FiltreDossierProxy dateDebut(final Long pDateDebut)
  {
    dateDebut = pDateDebut;
    return this;
  }

  @Nullable
  public Long getDateDebut()
  {
    return dateDebut;
  }

  public void setDateDebut(final Long pDateDebut)
  {
    dateDebut = pDateDebut;
  }

  public FiltreDossierProxy dateFin(final Long pDateFin)
  {
    dateFin = pDateFin;
    return this;
  }

  @Nullable
  public Long getDateFin()
  {
    return dateFin;
  }

  public void setDateFin(final Long pDateFin)
  {
    dateFin = pDateFin;
  }

  public FiltreDossierProxy delaiRecuperationDossier(final Integer pDelaiRecuperationDossier)
  {
    delaiRecuperationDossier = pDelaiRecuperationDossier;
    return this;
  }

  @Nullable
  public Integer getDelaiRecuperationDossier()
  {
    return delaiRecuperationDossier;
  }

  public void setDelaiRecuperationDossier(final Integer pDelaiRecuperationDossier)
  {
    delaiRecuperationDossier = pDelaiRecuperationDossier;
  }

  public FiltreDossierProxy etatsParcours(final List<String> pEtatsParcours)
  {
    etatsParcours = pEtatsParcours;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when the field is still null, then appends. If the
   * field holds an unmodifiable list passed in through etatsParcours or setEtatsParcours, the add
   * throws UnsupportedOperationException. A null item is appended as is.
   */
  public FiltreDossierProxy addEtatsParcoursItem(final String pEtatsParcoursItem)
  {
    if (etatsParcours == null)
    {
      etatsParcours = new ArrayList<>();
    }
    etatsParcours.add(pEtatsParcoursItem);
    return this;
  }

  @Nullable
  public List<String> getEtatsParcours()
  {
    return etatsParcours;
  }

  public void setEtatsParcours(final List<String> pEtatsParcours)
  {
    etatsParcours = pEtatsParcours;
  }

  public FiltreDossierProxy filtreTypeDemandeActif(final Boolean pFiltreTypeDemandeActif)
  {
    filtreTypeDemandeActif = pFiltreTypeDemandeActif;
    return this;
  }

  /**
   * Returns a boxed Boolean that is null when unset, so writing if (isFiltreTypeDemandeActif())
   * unboxes it and throws NullPointerException in that case; compare with Boolean.TRUE.equals(...)
   * instead.
   */
  @Nullable
  public Boolean isFiltreTypeDemandeActif()
  {
    return filtreTypeDemandeActif;
  }

  public void setFiltreTypeDemandeActif(final Boolean pFiltreTypeDemandeActif)
  {
    filtreTypeDemandeActif = pFiltreTypeDemandeActif;
  }

  public FiltreDossierProxy filtreUrgentActif(final Boolean pFiltreUrgentActif)
  {
    filtreUrgentActif = pFiltreUrgentActif;
    return this;
  }

  @Nullable
  public Boolean isFiltreUrgentActif()
  {
    return filtreUrgentActif;
  }

  public void setFiltreUrgentActif(final Boolean pFiltreUrgentActif)
  {
    filtreUrgentActif = pFiltreUrgentActif;
  }

  public FiltreDossierProxy idDossier(final String pIdDossier)
  {
    idDossier = pIdDossier;
    return this;
  }

  @Nullable
  public String getIdDossier()
  {
    return idDossier;
  }

  public void setIdDossier(final String pIdDossier)
  {
    idDossier = pIdDossier;
  }

  public FiltreDossierProxy idEquipement(final String pIdEquipement)
  {
    idEquipement = pIdEquipement;
    return this;
  }

  @Nullable
  public String getIdEquipement()
  {
    return idEquipement;
  }

  public void setIdEquipement(final String pIdEquipement)
  {
    idEquipement = pIdEquipement;
  }

  public FiltreDossierProxy idNat(final String pIdNat)
  {
    idNat = pIdNat;
    return this;
  }

  @Nullable
  public String getIdNat()
  {
    return idNat;
  }

  public void setIdNat(final String pIdNat)
  {
    idNat = pIdNat;
  }

  public FiltreDossierProxy idVacation(final Long pIdVacation)
  {
    idVacation = pIdVacation;
    return this;
  }

  @Nullable
  public Long getIdVacation()
  {
    return idVacation;
  }

  public void setIdVacation(final Long pIdVacation)
  {
    idVacation = pIdVacation;
  }

  public FiltreDossierProxy idWorklist(final Long pIdWorklist)
  {
    idWorklist = pIdWorklist;
    return this;
  }

  @Nullable
  public Long getIdWorklist()
  {
    return idWorklist;
  }

  public void setIdWorklist(final Long pIdWorklist)
  {
    idWorklist = pIdWorklist;
  }

  public FiltreDossierProxy listeIdEtabDemandeur(final List<Integer> pListeIdEtabDemandeur)
  {
    listeIdEtabDemandeur = pListeIdEtabDemandeur;
    return this;
  }

  /**
   * Same lazy creation as addEtatsParcoursItem: the first call on a null field makes a new
   * ArrayList, and later calls append to whatever list is stored.
   */
  public FiltreDossierProxy addListeIdEtabDemandeurItem(final Integer pListeIdEtabDemandeurItem)
  {
    if (listeIdEtabDemandeur == null)
    {
      listeIdEtabDemandeur = new ArrayList<>();
    }
    listeIdEtabDemandeur.add(pListeIdEtabDemandeurItem);
    return this;
  }

  @Nullable
  public List<Integer> getListeIdEtabDemandeur()
  {
    return listeIdEtabDemandeur;
  }

  public void setListeIdEtabDemandeur(final List<Integer> pListeIdEtabDemandeur)
  {
    listeIdEtabDemandeur = pListeIdEtabDemandeur;
  }

  public FiltreDossierProxy listeIdEtape(final List<String> pListeIdEtape)
  {
    listeIdEtape = pListeIdEtape;
    return this;
  }

  /**
   * Appends one String id, creating the list first if it is null; duplicates are kept, since
   * ArrayList does no de-duplication.
   */
  public FiltreDossierProxy addListeIdEtapeItem(final String pListeIdEtape)
  {
    if (listeIdEtape == null)
    {
      listeIdEtape = new ArrayList<>();
    }
    listeIdEtape.add(pListeIdEtape);
    return this;
  }

  @Nullable
  public List<String> getListeIdEtape()
  {
    return listeIdEtape;
  }

  public void setListeIdEtape(final List<String> pListeIdEtape)
  {
    listeIdEtape = pListeIdEtape;
  }

  public FiltreDossierProxy listeIdMotif(final List<Integer> pListeIdMotif)
  {
    listeIdMotif = pListeIdMotif;
    return this;
  }

  /**
   * Appends one Integer id, creating the list on first use; an id added twice appears twice and
   * counts twice in equals.
   */
  public FiltreDossierProxy addListeIdMotifItem(final Integer pListeIdMotifItem)
  {
    if (listeIdMotif == null)
    {
      listeIdMotif = new ArrayList<>();
    }
    listeIdMotif.add(pListeIdMotifItem);
    return this;
  }

  @Nullable
  public List<Integer> getListeIdMotif()
  {
    return listeIdMotif;
  }

  public void setListeIdMotif(final List<Integer> pListeIdMotif)
  {
    listeIdMotif = pListeIdMotif;
  }

  public FiltreDossierProxy nbDemande(final Integer pNbDemande)
  {
    nbDemande = pNbDemande;
    return this;
  }

  @Nullable
  public Integer getNbDemande()
  {
    return nbDemande;
  }

  public void setNbDemande(final Integer pNbDemande)
  {
    nbDemande = pNbDemande;
  }

  public FiltreDossierProxy nom(final String pNom)
  {
    nom = pNom;
    return this;
  }

  @Nullable
  public String getNom()
  {
    return nom;
  }

  public void setNom(final String pNom)
  {
    nom = pNom;
  }

  public FiltreDossierProxy nomDemandeur(final String pNomDemandeur)
  {
    nomDemandeur = pNomDemandeur;
    return this;
  }

  @Nullable
  public String getNomDemandeur()
  {
    return nomDemandeur;
  }

  public void setNomDemandeur(final String pNomDemandeur)
  {
    nomDemandeur = pNomDemandeur;
  }

  public FiltreDossierProxy nomRecherche(final String pNomRecherche)
  {
    nomRecherche = pNomRecherche;
    return this;
  }

  @Nullable
  public String getNomRecherche()
  {
    return nomRecherche;
  }

  public void setNomRecherche(final String pNomRecherche)
  {
    nomRecherche = pNomRecherche;
  }

  public FiltreDossierProxy prenom(final String pPrenom)
  {
    prenom = pPrenom;
    return this;
  }

  @Nullable
  public String getPrenom()
  {
    return prenom;
  }

  public void setPrenom(final String pPrenom)
  {
    prenom = pPrenom;
  }

  public FiltreDossierProxy rechercheDatePersonnalisee(final Boolean pRechercheDatePersonnalisee)
  {
    rechercheDatePersonnalisee = pRechercheDatePersonnalisee;
    return this;
  }

  /**
   * Boxed like the other flags, so null means unset rather than false.
   */
  @Nullable
  public Boolean isRechercheDatePersonnalisee()
  {
    return rechercheDatePersonnalisee;
  }

  public void setRechercheDatePersonnalisee(final Boolean pRechercheDatePersonnalisee)
  {
    rechercheDatePersonnalisee = pRechercheDatePersonnalisee;
  }

  public FiltreDossierProxy typeAdminDossierServeur(final Boolean pTypeAdminDossierServeur)
  {
    typeAdminDossierServeur = pTypeAdminDossierServeur;
    return this;
  }

  @Nullable
  public Boolean isTypeAdminDossierServeur()
  {
    return typeAdminDossierServeur;
  }

  public void setTypeAdminDossierServeur(final Boolean pTypeAdminDossierServeur)
  {
    typeAdminDossierServeur = pTypeAdminDossierServeur;
  }

  public FiltreDossierProxy urgent(final Boolean pUrgent)
  {
    urgent = pUrgent;
    return this;
  }

  @Nullable
  public Boolean isUrgent()
  {
    return urgent;
  }

  public void setUrgent(final Boolean pUrgent)
  {
    urgent = pUrgent;
  }

  /**
   * Value equality over all 23 fields. Because the check uses getClass() rather than instanceof,
   * an instance of a subclass is never equal to a FiltreDossierProxy, which keeps the relation
   * symmetric.
   */
  @Override
  public boolean equals(final Object pO)
  {
    // A single result variable is returned at the end, so every branch falls through to the one
    // return statement.
    boolean result = false;
    if (this == pO)
    {
      result = true;
    }
    else if ((pO != null) && (getClass() == pO.getClass()))
    {
      // The cast is reached only after the getClass() check above, so it cannot fail.
      final FiltreDossierProxy filtreDossierProxy = (FiltreDossierProxy) pO;
      // Objects.equals treats two nulls as equal and a null and a non-null as different. Lists
      // follow List.equals, so order and duplicates matter: [1, 2] and [2, 1] are unequal, and a
      // null list is unequal to an empty one. Example: two filters that differ only in urgent, one
      // null and one false, are not equal.
      result = ((Objects.equals(idDossier, filtreDossierProxy.idDossier))
        && (Objects.equals(idNat, filtreDossierProxy.idNat))
        && (Objects.equals(etatsParcours, filtreDossierProxy.etatsParcours))
        && (Objects.equals(idEquipement, filtreDossierProxy.idEquipement))
        && (Objects.equals(code, filtreDossierProxy.code))
        && (Objects.equals(nom, filtreDossierProxy.nom))
        && (Objects.equals(prenom, filtreDossierProxy.prenom))
        && (Objects.equals(nbDemande, filtreDossierProxy.nbDemande))
        && (Objects.equals(nomDemandeur, filtreDossierProxy.nomDemandeur))
        && (Objects.equals(nomRecherche, filtreDossierProxy.nomRecherche))
        && (Objects.equals(dateDebut, filtreDossierProxy.dateDebut))
        && (Objects.equals(dateFin, filtreDossierProxy.dateFin))
        && (Objects.equals(idVacation, filtreDossierProxy.idVacation))
        && (Objects.equals(idWorklist, filtreDossierProxy.idWorklist))
        && (Objects.equals(delaiRecuperationDossier, filtreDossierProxy.delaiRecuperationDossier))
        && (Objects.equals(listeIdEtabDemandeur, filtreDossierProxy.listeIdEtabDemandeur))
        && (Objects.equals(listeIdEtape, filtreDossierProxy.listeIdEtape))
        && (Objects.equals(listeIdMotif, filtreDossierProxy.listeIdMotif))
        && (Objects.equals(urgent, filtreDossierProxy.urgent))
        && (Objects.equals(filtreTypeDemandeActif, filtreDossierProxy.filtreTypeDemandeActif))
        && (Objects.equals(rechercheDatePersonnalisee, filtreDossierProxy.rechercheDatePersonnalisee))
        && (Objects.equals(typeAdminDossierServeur, filtreDossierProxy.typeAdminDossierServeur))
        && (Objects.equals(filtreUrgentActif, filtreDossierProxy.filtreUrgentActif)));
    }
    return result;
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects on equal hashes. Since
   * every field is mutable, changing one after the object is put in a HashSet or used as a HashMap
   * key changes its hash and leaves it unreachable there.
   */
  @Override
  public int hashCode()
  {
    return Objects.hash(
      idDossier, idNat, etatsParcours, idEquipement, code, nom, prenom, nbDemande, nomDemandeur, nomRecherche,
      dateDebut, dateFin, idVacation, idWorklist, delaiRecuperationDossier, listeIdEtabDemandeur, listeIdEtape,
      listeIdMotif, urgent, filtreTypeDemandeActif, rechercheDatePersonnalisee, typeAdminDossierServeur,
      filtreUrgentActif);
  }

  /**
   * Builds a multi-line dump with one "    name: value" line per field, in the same order as
   * equals rather than declaration order, closed by "}".
   */
  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder();
    // Nested objects are indented by toIndentedString, so a field whose own toString spans several
    // lines stays inside this block.
    sb.append("class FiltreDossierProxy {\n");
    sb.append("    idDossier: ").append(toIndentedString(idDossier)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    etatsParcours: ").append(toIndentedString(etatsParcours)).append("\n");
    sb.append("    idEquipement: ").append(toIndentedString(idEquipement)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    sb.append("    nbDemande: ").append(toIndentedString(nbDemande)).append("\n");
    sb.append("    nomDemandeur: ").append(toIndentedString(nomDemandeur)).append("\n");
    sb.append("    nomRecherche: ").append(toIndentedString(nomRecherche)).append("\n");
    sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
    sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
    sb.append("    idVacation: ").append(toIndentedString(idVacation)).append("\n");
    sb.append("    idWorklist: ").append(toIndentedString(idWorklist)).append("\n");
    sb.append("    delaiRecuperationDossier: ").append(toIndentedString(delaiRecuperationDossier)).append("\n");
    sb.append("    listeIdEtabDemandeur: ").append(toIndentedString(listeIdEtabDemandeur)).append("\n");
    sb.append("    listeIdEtape: ").append(toIndentedString(listeIdEtape)).append("\n");
    sb.append("    listeIdMotif: ").append(toIndentedString(listeIdMotif)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
    sb.append("    filtreTypeDemandeActif: ").append(toIndentedString(filtreTypeDemandeActif)).append("\n");
    sb.append("    rechercheDatePersonnalisee: ").append(toIndentedString(rechercheDatePersonnalisee)).append("\n");
    sb.append("    typeAdminDossierServeur: ").append(toIndentedString(typeAdminDossierServeur)).append("\n");
    sb.append("    filtreUrgentActif: ").append(toIndentedString(filtreUrgentActif)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into the text "null" and indents every line after the first by four spaces.
   * Example: a value printing as "a\nb" becomes "a\n    b", which lines up its second line under
   * the field label.
   */
  private String toIndentedString(final Object pO)
  {
    if (pO == null)
    {
      return "null";
    }
    return pO.toString().replace("\n", "\n    ");
  }
}
