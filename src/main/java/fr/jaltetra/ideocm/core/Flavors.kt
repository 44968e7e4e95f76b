/*
 * Thirty-one lowercase snake_case variant names, grouped by suffixes such as homologation,
 * integration, recette, preprod and prod; valueOf needs these exact spellings and throws
 * IllegalArgumentException for any other string.
 */
package fr.jaltetra.ideocm.core

enum class Flavors {
	homologation,
    dev,
    demo,
    patient_homologation,
    patient_dev,
    patient_demo,
    gcs_tesis,
    homologation_pro_tests,
    gcs_tesis_preprod,
    chu_poitiers_preprod,
    chu_poitiers_prod,
    my_dsp_pat_homol,
    my_dsp_pat_preprod,
    my_dsp_pat_integration,
    my_dsp_pat_integration_v6,
    my_dsp_pat_prod,
    mediconsult_homol,
    mediconsult_prod,
    parceo_prod,
    parceo_pro_preprod,
    vivoptim_integration,
    predice_coordinate_pro_integration,
    predice_coordinate_pro_preprod,
    predice_coordinate_pro_prod,
    vivoptim_recette,
    qimed_coordinate_pro_preprod,
    qimed_coordinate_pro_prod,
    vivoptim_preprod,
    vivoptim_prod,
    domoplaie_tlm_preprod,
    domoplaie_tlm_prod
}
