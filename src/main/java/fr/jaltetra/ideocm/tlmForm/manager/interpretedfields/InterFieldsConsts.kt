/*
 * Defines a fixed catalogue of constant pairs, each joining a numeric identifier held as a String
 * with a tag string in angle brackets, all reached through the companion of a class that holds no
 * state. Nothing here looks up, reads or changes the pairs: each is built once when the companion
 * initializes and is then read only through its two read-only properties. Blank lines group the
 * constants by topic rather than by id, so ids jump between groups. No two entries share an id,
 * but nothing in the code checks this when one is added.
 */
package fr.jaltetra.ideocm.tlmForm.manager.interpretedfields

/**
 * Has no state or behaviour of its own and needs no instance, since every constant lives in the
 * companion and Kotlin code reads it as InterFieldsConsts.NAME.
 */
class InterFieldsConsts {
    /**
     * A plain class, not a data class, so equals and hashCode use identity: two IFConst built with
     * the same id and field are not equal, and comparing with a constant below matches only that
     * exact object unless the caller compares id or field instead. Both properties are read-only
     * vals, and the empty body adds nothing.
     */
    class IFConst(val id: String, val field: String) {
    }

    companion object {

        /**
         * Ids are strings, so they order as text, not as numbers: "10" sorts before "9", and any
         * sort or range test on id must convert it to a number first. This group covers 0 to 18
         * except 2 and 7, which sit further down at NOMS_PARTICIPANTS and CREATEUR_DOSSIER.
         */
        public val DATE: IFConst = IFConst("0", "<Date>")
        public val NOM_PATIENT: IFConst = IFConst("1", "<Nom_patient>")
        public val DDN_PATIENT: IFConst = IFConst("3", "<Date_de_naissance>")
        public val AGE_PATIENT: IFConst = IFConst("4", "<Age>")
        public val PRENOM_PATIENT: IFConst = IFConst("5", "<Prenom_patient>")
        public val SEXE_PATIENT: IFConst = IFConst("6", "<Sexe>")
        public val IPP: IFConst = IFConst("8", "<IPP>")
        public val NOM_UTILISATEUR: IFConst = IFConst("9", "<Nom_utilisateur>")
        public val ETABLISSEMENT: IFConst = IFConst("10", "<etablissement>")
        public val DATE_ADMISSION_PATIENT: IFConst = IFConst("11", "<Date_admission>")
        public val PRIORITE: IFConst = IFConst("12", "<Priorite>")
        public val COMMENTAIRE: IFConst = IFConst("13", "<Commentaire>")
        public val SYMPTOMES: IFConst = IFConst("14", "<Symptome>")
        public val MOTIF: IFConst = IFConst("15", "<TypeDemande>")
        public val INS: IFConst = IFConst("16", "<INS>")
        public val NUMERO_SEJOUR: IFConst = IFConst("17", "<Numero_sejour>")
        public val IDENTIFIANT_PATIENT_MOBILE: IFConst = IFConst("18", "<id_mobile>")

        /**
         * This group mixes ids far apart (38, 96 to 98, 139, 143 to 146), so the group an entry
         * sits in says nothing about its id; to choose a free id, scan the whole companion, not
         * one group.
         */
        public val ADRESSE_UTILISATEUR: IFConst = IFConst("38", "<adresse_utilisateur>")
        public val DATE_CREATION_DOSSIER: IFConst = IFConst("96", "<Date_creation_dossier>")
        public val COMMENTAIRE_CONSENTEMENT: IFConst = IFConst("97", "<Commentaire_consentement>")
        public val ACCORD_CONSENTEMENT: IFConst = IFConst("98", "<Accord_consentement>")
        public val RPPS_UTILISATEUR: IFConst = IFConst("139", "<rpps_utilisateur>")
        public val DATE_SEULE: IFConst = IFConst("143", "<Date_seule>")
        public val HEURE_SEULE: IFConst = IFConst("144", "<Heure_seule>")
        public val MAIL_UTILISATEUR: IFConst = IFConst("145", "<Mail_utilisateur>")
        public val TEL_UTILISATEUR: IFConst = IFConst("146", "<telephone_utilisateur>")

        /**
         * Creator ids are 7, 19 to 21, 137, 138, 148, 154, 157, 158 and 212. That last one falls
         * between AGE_WITH_UNIT_PATIENT at 211 and the requis and requerant specialite entries at
         * 214 and 215, leaving 213 unused.
         */
        public val CREATEUR_DOSSIER: IFConst = IFConst("7", "<Createur_du_dossier>")
        public val ADRESSE_CREATEUR_DOSSIER: IFConst = IFConst("19", "<Adresse_createur_du_dossier>")
        public val MAIL_CREATEUR_DOSSIER: IFConst = IFConst("20","<Mail_createur_du_dossier>" )
        public val TEL_CREATEUR_DOSSIER: IFConst = IFConst("21", "<Telephone_createur_du_dossier>")
        public val ETABLISSEMENT_CREATEUR_DOSSIER: IFConst = IFConst("137", "<etablissement_createur>")
        public val RPPS_CREATEUR: IFConst = IFConst("138", "<rpps_createur_dossier>")
        public val HEALTHCARE_NUMBER_CREATOR: IFConst = IFConst("148", "<Num_ass_maladie_createur_du_dossier>")
        public val ADELI_CREATOR: IFConst = IFConst("154", "<ADELI_createur>")
        public val ESTABLISHMENT_FINESS_ADMIN_CREATOR: IFConst = IFConst("157", "<etab_finess_admin_createur>")
        public val ESTABLISHMENT_FINESS_JURIDICAL_CREATOR: IFConst = IFConst("158", "<etab_finess_juridique_createur>")
        public val SPECIALITY_CREATOR: IFConst = IFConst("212", "<Specialite_createur_du_dossier>")

        /**
         * The tags in this group differ in leading case, and some carry accented letters
         * (téléphone, décès). Each is an exact string, so changing its case or an accent gives a
         * different value to anything that compares it.
         */
        public val ADRESSE_PATIENT: IFConst = IFConst("22", "<adresse_patient>")
        public val TELEPHONE_PATIENT: IFConst = IFConst("23", "<téléphone_patient>")
        public val MOBILE_PATIENT: IFConst = IFConst("24", "<numero_mobile_patient>")
        public val STATUT_VITAL_PATIENT: IFConst = IFConst("25", "<statut>")
        public val DATE_DECES_PATIENT: IFConst = IFConst("26", "<date_décès>")
        public val NOM_USUEL_PATIENT: IFConst = IFConst("27", "<nom_usuel_patient>")
        public val NOM_NAISSANCE_PATIENT: IFConst = IFConst("28", "<nom_naissance_patient>")
        public val VILLE_NAISSANCE_PATIENT: IFConst = IFConst("29", "<ville_naissance>")
        public val PAYS_NAISSANCE_PATIENT: IFConst = IFConst("30", "<pays_naissance>")
        public val CP_NAISSANCE_PATIENT: IFConst = IFConst("31", "<code_postal_naissance>")
        public val PRENOM_1_PATIENT: IFConst = IFConst("32", "<Autre_prenom_patient_1>")
        public val PRENOM_2_PATIENT: IFConst = IFConst("33", "<Autre_prenom_patient_2>")
        public val PRENOM_3_PATIENT: IFConst = IFConst("34", "<Autre_prenom_patient_3>")
        public val MAIL_PATIENT: IFConst = IFConst("35", "<mail_patient>")
        public val FAX_PATIENT: IFConst = IFConst("36", "<fax_patient>")
        public val PATIENT_ID: IFConst = IFConst("37", "<patient_id>")
        /**
         * These three continue the patient group at 140 to 142, after its earlier run 22 to 37,
         * with 139 in between taken by RPPS_UTILISATEUR.
         */
        public val ADRESSE_PARTIELLE: IFConst = IFConst("140", "<adresse_courte_patient>")
        public val CODE_POSTAL_PATIENT: IFConst = IFConst("141", "<code_postal_patient>")
        public val VILLE_PATIENT: IFConst = IFConst("142", "<ville_patient>")
        public val FIRSTNAME_USUAL_PATIENT: IFConst = IFConst("152", "<Prenom_utilise>")
        public val AGE_WITH_UNIT_PATIENT: IFConst = IFConst("211", "<AgeUnite>")

        /**
         * The requerant group pairs one to one with the requis group below. Each id here is its
         * counterpart's plus 10, for example ADELI 201 against 191 and PHONE 210 against 200.
         * Specialite is the exception: 215 is only one above 214.
         */
        public val ADELI_APPLICANT: IFConst = IFConst("201", "<ADELI_requerant>")
        public val ADDRESSE_APPLICANT: IFConst = IFConst("202", "<adresse_requerant>")
        public val ESTABLISHMENT_NAME_APPLICANT: IFConst = IFConst("203", "<etablissement_requerant>")
        public val ESTABLISHMENT_FINESS_ADMIN_APPLICANT: IFConst = IFConst("204", "<etab_finess_admin_requerant>")
        public val ESTABLISHMENT_FINESS_JURIDICAL_APPLICANT: IFConst = IFConst("205", "<etab_finess_juridique_requerant>")
        public val MAIL_APPLICANT: IFConst = IFConst("206", "<Mail_requerant>")
        public val NAME_APPLICANT: IFConst = IFConst("207", "<Nom_requerant>")
        public val HEALTHCARE_NUMBER_APPLICANT: IFConst = IFConst("208", "<Num_ass_maladie_requerant>")
        public val RPPS_APPLICANT: IFConst = IFConst("209", "<RPPS_requerant>")
        public val PHONE_APPLICANT: IFConst = IFConst("210", "<Telephone_requerant>")
        public val SPECIALITY_APPLICANT: IFConst = IFConst("215", "<specialite_requerant>")

        /**
         * Holds the same eleven fields as the requerant group, with the tag suffix requis in place
         * of requerant; adding a field to only one of the two groups breaks this match.
         */
        public val ADELI_REQUIRED: IFConst = IFConst("191", "<ADELI_requis>")
        public val ADDRESSE_REQUIRED: IFConst = IFConst("192", "<adresse_requis>")
        public val ESTABLISHMENT_NAME_REQUIRED: IFConst = IFConst("193", "<etablissement_requis>")
        public val ESTABLISHMENT_FINESS_ADMIN_REQUIRED: IFConst = IFConst("194", "<etab_finess_admin_requis>")
        public val ESTABLISHMENT_FINESS_JURIDICAL_REQUIRED: IFConst = IFConst("195", "<etab_finess_juridique_requis>")
        public val MAIL_REQUIRED: IFConst = IFConst("196", "<Mail_requis>")
        public val NAME_REQUIRED: IFConst = IFConst("197", "<Nom_requis>")
        public val HEALTHCARE_NUMBER_REQUIRED: IFConst = IFConst("198", "<Num_ass_maladie_requis>")
        public val RPPS_REQUIRED: IFConst = IFConst("199", "<RPPS_requis>")
        public val PHONE_REQUIRED: IFConst = IFConst("200", "<Telephone_requis>")
        public val SPECIALITY_REQUIRED: IFConst = IFConst("214", "<specialite_requis>")

        /**
         * A mixed group: 2 and 39 stand alone, and the vitale entries take 60 to 78 and then 82 to
         * 95, so no constant in the companion uses 79 to 81.
         */
        public val NOMS_PARTICIPANTS: IFConst = IFConst("2", "<Nom_participants>")
        public val CODE_ACTIVATION: IFConst = IFConst("39", "<code_activation>")
        public val CODE_VITALE_NOM_PATRONYMIQUE: IFConst = IFConst("60", "<vitale_nom_patronymique>")
        public val CODE_VITALE_NOM_USUEL: IFConst = IFConst("61", "<vitale_nom_usuel>")
        public val CODE_VITALE_PRENOM_USUEL: IFConst = IFConst("62", "<vitale_prenom_usuel>")
        public val CODE_VITALE_DATE_NAISSANCE: IFConst = IFConst("63", "<vitale_date_naissance>")
        public val CODE_VITALE_NIR: IFConst = IFConst("64", "<vitale_nir>")
        public val CODE_VITALE_NIR_CERTIFIE: IFConst = IFConst("65", "<vitale_nir_certifie>")
        public val CODE_VITALE_DATE_CERTIFICATION_NIR: IFConst = IFConst("66", "<vitale_date_certification_nir>")
        public val CODE_VITALE_RANG_DE_NAISSANCE: IFConst = IFConst("67", "<vitale_rang_de_naissance>")
        public val CODE_VITALE_SEXE: IFConst = IFConst("68", "<vitale_sexe>")
        public val CODE_VITALE_NUM_INSC: IFConst = IFConst("69", "<vitale_num_insc>")
        public val CODE_VITALE_IS_NEW_FORMAT: IFConst = IFConst("70", "<vitale_is_new_format>")
        public val CODE_VITALE_LIST_ADRESSE: IFConst = IFConst("71", "<vitale_list_adresse>")
        public val CODE_VITALE_CODE_REGIME: IFConst = IFConst("72", "<vitale_code_regime>")
        public val CODE_VITALE_CODE_REGIME_LIBELLE: IFConst = IFConst("73", "<vitale_code_regime_libelle>")
        public val CODE_VITALE_CODE_GESTION: IFConst = IFConst("74", "<vitale_code_gestion>")
        public val CODE_VITALE_CODE_GESTION_LIBELLE: IFConst = IFConst("75", "<vitale_code_gestion_libelle>")
        public val CODE_VITALE_CAISSE: IFConst = IFConst("76", "<vitale_caisse>")
        public val CODE_VITALE_CAISSE_LIBELLE: IFConst = IFConst("77", "<vitale_caisse_libelle>")
        public val CODE_VITALE_CENTRE_CARTE: IFConst = IFConst("78", "<vitale_centre_carte>")
        public val CODE_VITALE_LIST_PERIODES_DROIT: IFConst = IFConst("82", "<vitale_list_periodes_droit>")
        public val CODE_VITALE_MEDECIN_TRAITANT: IFConst = IFConst("83", "<vitale_medecin_traitant>")
        public val CODE_VITALE_QUAL_BENEF: IFConst = IFConst("84", "<vitale_qual_benef>")
        public val CODE_VITALE_QUAL_BENEF_LIBELLE: IFConst = IFConst("85", "<vitale_qual_benef_libelle>")
        public val CODE_VITALE_NUM_COMPL_B2: IFConst = IFConst("86", "<vitale_num_compl_b2>")
        public val CODE_VITALE_NUM_COMPLE_DI: IFConst = IFConst("87", "<vitale_num_comple_di>")
        public val CODE_VITALE_NUM_ADHERENT: IFConst = IFConst("88", "<vitale_num_adherent>")
        public val CODE_VITALE_VALIDITE_DONNEES: IFConst = IFConst("89", "<vitale_validite_donnees>")
        public val CODE_VITALE_TYPECMU: IFConst = IFConst("90", "<vitale_typecmu>")
        public val CODE_VITALE_TYPECMULIBELLE: IFConst = IFConst("91", "<vitale_typecmulibelle>")
        public val CODE_VITALE_PERIODECMU: IFConst = IFConst("92", "<vitale_periodecmu>")
        public val CODE_VITALE_LIST_NUM_IDENT: IFConst = IFConst("93", "<vitale_list_num_ident>")
        public val CODE_VITALE_LIST_PERIODE: IFConst = IFConst("94", "<vitale_list_periode>")
        public val CODE_VITALE_ORG_GESTION: IFConst = IFConst("95", "<vitale_org_gestion>")

        /**
         * These six take the unbroken run 99 to 104, between ACCORD_CONSENTEMENT at 98 and
         * ETABLISSEMENT_CREATEUR_DOSSIER at 137; no constant in the companion uses 105 to 136.
         */
        public val CODE_INSERTION_NECROSE: IFConst = IFConst("99", "<necrose>")
        public val CODE_INSERTION_FIBRINE: IFConst = IFConst("100", "<fibrine>")
        public val CODE_INSERTION_BOURGEON: IFConst = IFConst("101", "<bourgeon>")
        public val CODE_INSERTION_EPIDERME: IFConst = IFConst("102", "<epiderme>")
        public val CODE_INSERTION_SURFACE: IFConst = IFConst("103", "<surface>")
        public val CODE_INSERTION_ZONE: IFConst = IFConst("104", "<zone>")
    }
}
