package fr.jaltetra.ideocm.core.database

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

/**
 * Interface for all core objects that should also work for storing/retrieving the objects to/from the Couchbase database (CRUD).
 */
internal interface CoreStorageProtocol{

	/**
	 * If the document exists return it
	 * Otherwise:
	 * If [toDatabase] was called, returns the cached document object that will be saved to the database (all the updates will be reflected as if already saved).
	 * Otherwise, create a new document.
	 */
	fun toDocument(database: Database): MutableDocument

	/**
	 * Set all CoreObject's properties as Document properties and save the Document to the database.
	 * @return The id of the object stored
	 */
	fun toDatabase(database: Database): String

	/**
	 * Read the Document properties and set them into that CoreObject.
	 * @return Whether or not the read was successful
	 */
	fun fromDatabase(database: Database, identifier: String): Boolean

	/**
	 * Whether or not the object exists in the Database
	 */
	fun isStoredInDatabase(database: Database): Boolean

	/**
	 * Remove the Document from the database
	 *
	 * @return whether or not it was successfully deleted
	 */
	fun removeFromDatabase(database: Database): Boolean
}
