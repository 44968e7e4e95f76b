/*
 * Resolves a path such as "items[2].name" against an object graph at runtime, stepping through
 * arrays, maps and object fields by reflection. getSource cuts the path into segments and feeds
 * each one, with the previous result, to getComplexObject, which picks array indexing, map lookup
 * or getObject's field reading. Errors are caught and a message string is returned in place of a
 * value.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.engine

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.KotlinNullPointerException
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import timber.log.Timber

class SourceEngine {

    companion object {

        @JvmStatic
        fun getSource(sourcePath: String, data: Any?): Any? {
            // Brackets become plain segments: "a.b[0][1]" splits on "." into "a" and "b[0][1]",
            // then on "[" into "b", "0]", "1]", and stripping "]" leaves a, b, 0, 1.
            val table = sourcePath.split(".").toMutableList()
            val newTable = mutableListOf<String>()
            for (part in table) {
                val arrayPart = part.split("[")
                for (part0 in arrayPart) {
                    newTable.add(part0.replace("]", ""))
                }
            }
            // Slot i holds the value reached after segment i, so the last slot is the final
            // result.
            val obtainedObjects = arrayOfNulls<Any>(newTable.size)
            var iter = 0
            for (item in newTable) {
                val pos = iter - 1
                try {
                    if (iter == 0) {
                        // The first segment is resolved against the caller's data, and each later
                        // one against the value its predecessor produced.
                        obtainedObjects[iter] = getComplexObject(item, data)
                    } else {
                        if (pos in newTable.indices) {

                            obtainedObjects[iter] = getComplexObject(item, obtainedObjects[pos])
                        }
                    }
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                    return "Error format number in template key :"
                } catch (e: ArrayIndexOutOfBoundsException) {
                    Timber.e(e)
                    return "Wrong number in template key, out of table :"
                } catch (e: KotlinNullPointerException) {
                    Timber.e(e)
                    return "Wrong pointer in template key, out of map :"
                } catch (e: NoSuchFieldException) {
                    Timber.e(e)
                    return "Wrong field does not exists :"
                } catch (e: Exception) {
                    Timber.e(e)
                    return "Exception $e"
                }
                iter++
            }

            return if (obtainedObjects.size == newTable.size) {
                obtainedObjects[newTable.size - 1]
            } else {
                " Error "
            }
        }

        private fun getObject(key: String, data: Any?): Any? {
            var result: Any?
            try {
                // getDeclaredField sees only fields declared on the runtime class itself, not
                // inherited ones; private ones are opened with isAccessible first.
                val field = data!!::class.java.getDeclaredField(key)
                result = if (Modifier.isPrivate(field.modifiers)) {
                    field.isAccessible = true
                    field[data]
                } else {
                    field[data]
                }

            } catch (e: Exception) {
                // Falls back to the Kotlin members, the last one with a matching name wins
                var field: Field? = null
                // Any failure above lands here; a matching member that is not a property fails the
                // cast, and no match leaves field null, so the result is null.
                for (member in data!!::class.members) {
                    if (member.name == key) {
                        field = (member as KProperty<*>).javaField
                    }
                }
                result = if (Modifier.isPrivate(field?.modifiers ?: 0)) {
                    field?.isAccessible = true
                    field?.get(data)
                } else {
                    field?.get(data)
                }

            }

            return result
        }

        /**
         * Array segments must parse as an Int index. A map segment whose key is missing or maps to
         * null throws KotlinNullPointerException, which getSource reports as out of map.
         */
        private fun getComplexObject(key: String, data: Any?): Any? {
            return if (data!!::class.java.isArray) {
                // Reflective access covers primitive arrays too; a non-numeric key throws
                // NumberFormatException and an out-of-range one ArrayIndexOutOfBoundsException.
                java.lang.reflect.Array.get(data, key.toInt())
            } else {
                if (Map::class.java.isAssignableFrom(data::class.java)) {
                    val mapEntry = (data as Map<String, *>)[key]
                    mapEntry ?: throw KotlinNullPointerException()
                } else {
                    SourceEngine.getObject(key, data)
                }
            }
        }

        fun isAMap(field: Field): Boolean {
            // Exact type match only: a field declared as HashMap or another Map subtype gives
            // false.
            return field.type == java.util.Map::class.java
        }
    }
}
