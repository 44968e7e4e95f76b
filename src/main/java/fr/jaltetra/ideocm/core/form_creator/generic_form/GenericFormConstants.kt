package fr.jaltetra.ideocm.core.form_creator.generic_form

/**
 * Holds only nested types and has no state of its own.
 */
class GenericFormConstants {

    /**
     * Types de moteurs de recherche disponibles pour la saisie d'un intervenant
     */
    enum class PersonSearchEngine {
        ODS, // Recherche par 'base' ODS
        IDENTITY, // Recherche par identité
        CONTACT; // Recherche par contact
    }

    /**
     * Types de Fields disponibles
     */
    enum class FieldsType {
        Select,
        Boolean,
        Identity,
        Date,
        Comment,
        Attachments,
        TextInput,
        NumberInput,
        Switch,
        BtnField,
        ChoicePicker,
        /**
         * Ordinals follow declaration order, so inserting a constant before the end shifts the
         * ordinal of every later one.
         */
        Geolocation;
    }

    /**
     * Modèle de Field qui décrit un Field
     */
    class Field(
        val id: String,
        val type: FieldsType,
        val title: String,
        val shownByDefault: Boolean,
        val isMandatory: Boolean,
        val isEditable: Boolean = true
    )

    /**
     * Modèle de Section utilisé pour filtrer les Fields à afficher
     */
    class Section(
        val id: String,
        val title: String,
        val shownByDefault: Boolean
    )
}
