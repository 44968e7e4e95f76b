package fr.jaltetra.ideocm.core.database

import com.couchbase.lite.ArrayFunction
import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.DataSource
import com.couchbase.lite.Expression
import com.couchbase.lite.Ordering
import com.couchbase.lite.Query
import com.couchbase.lite.QueryBuilder
import com.couchbase.lite.Select
import com.couchbase.lite.SelectResult
import timber.log.Timber

class CoreDatabaseQueries {

    companion object {
        /**
         * Creates and returns a query to retrieve all objects from a specified table with optional ordering and an optional limit.
         *
         * @param tableName The name of the table to query in the database.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @return A query object representing the built query, or `null` if the database is unavailable.
         */

        fun getAllObjectFromTableByName(tableName: String, orderParam: Ordering? = null, limitParam: Pair<Int, Int>? = null): Query? {
            // When the database is unavailable nothing is built and null is returned.
            val tab = CoreDatabaseManager.getDatabase()?.let { db ->
                val from = QueryBuilder.select(SelectResult.all())
                    .from(DataSource.database(db))

                // All tables share one database and are told apart by this property, so every
                // query here starts by filtering on it.
                val expr = Expression.property(CoreDatabaseConstants.Companion.KEYS.tableName.toString())
                    .equalTo(Expression.value(tableName))
                val where = from.where(expr)

                // Without orderParam, rows are sorted by the table-name property. Every row that
                // passes the filter has that same value, so the order among them is whatever the
                // engine returns.
                val order_param = orderParam?.let { where.orderBy(it) } ?: run {
                    where.orderBy(Ordering.property(CoreDatabaseConstants.Companion.KEYS.tableName.name))
                }

                // The pair is (limit, offset). For example, Pair(20, 40) skips the first 40 sorted
                // rows and returns the next 20, i.e. rows 41 to 60. The limit applies after the
                // ordering above.
                val query = limitParam?.let {
                    order_param.limit(Expression.intValue(limitParam.first), Expression.intValue(limitParam.second))
                } ?: run {
                    order_param
                }

                query
            }
            return tab
        }


        /**
         * Creates and returns a query to retrieve objects from a specified table where the given value equals one of the listed properties.
         *
         * @param tableName The name of the table to query in the database.
         * @param propertyNamesList A list of property names whose values are compared with `valueToMatch`.
         * @param valueToMatch The value to check for within the specified properties.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @return A query object representing the built query, or `null` if the database is unavailable.
         */
        fun getQueryCheckValueInPropertiesListByTable(tableName: String, propertyNamesList: List<String>, valueToMatch: String, orderParam: Ordering? = null, limitParam: Pair<Int, Int>? = null): Query? {
            // The property expressions do not depend on the database, so they are built before it
            // is looked up.
            val expressionList: MutableList<Expression> = mutableListOf()
            propertyNamesList.forEach {
                val expression = Expression.property(it)
                expressionList.add(expression)
            }
            val tab = CoreDatabaseManager.getDatabase()?.let { db ->
                val from = QueryBuilder.select(SelectResult.all())
                    .from(DataSource.database(db))

                // Both conditions must hold. The second matches when valueToMatch equals the value
                // of at least one of the listed properties.
                val expr = Expression.property(CoreDatabaseConstants.Companion.KEYS.tableName.toString())
                    .equalTo(Expression.value(tableName))
                    .and(Expression.string(valueToMatch).`in`(*expressionList.toTypedArray()))
                val where = from.where(expr)

                val order_param = orderParam?.let { where.orderBy(it) } ?: run {
                    where.orderBy(Ordering.property(CoreDatabaseConstants.Companion.KEYS.tableName.name))
                }

                val query = limitParam?.let {
                    order_param.limit(Expression.intValue(limitParam.first), Expression.intValue(limitParam.second))
                } ?: run {
                    order_param
                }

                query
            }
            return tab
        }


        /**
         * Builds and returns a query to retrieve objects from a specified table based on matching multiple key-value pairs.
         *
         * @param tableName The name of the table to query in the database.
         * @param propertyMap A map of key-value pairs where each key represents a property name and each value represents the expected value of that property.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @param selectProperties (Optional) A list of property names to include as selected attributes in the query results. Defaults to `null`, which selects all properties.
         * @return A query object representing the built query, or `null` if the database is unavailable.
         */

        fun getQueryMatchAllValuesByTable(tableName: String, propertyMap: Map<String, Any?>, orderParam: Ordering? = null, limitParam: Pair<Int, Int>? = null, selectProperties: List<String>? = null): Query? {
            // The table filter is always present, so an empty propertyMap returns every row of the
            // table.
            var expression = Expression.property(CoreDatabaseConstants.Companion.KEYS.tableName.toString()).equalTo(Expression.value(tableName))
            for ((key, value) in propertyMap) {
                // Each pair adds an equality test joined with AND, so a row must match every entry
                // of the map.
                expression = expression.and(Expression.property(key).equalTo(Expression.value(value)))
            }

            // Selecting all properties wraps each row in one dictionary, while selectProperties
            // yields one column per name. getMapListFromQuery relies on this difference to choose
            // how it reads a row.
            var select = QueryBuilder.select(SelectResult.all())

            // When selectProperties is given, only those columns are returned, and the rows lose
            // the per-document dictionary that SelectResult.all() produces.
            selectProperties?.let {
                select = QueryBuilder.select(
                    *selectProperties.map {
                        SelectResult.property(it)
                    }.toTypedArray()
                )
            }

            // The filter and projection are built before the database lookup, so getDatabase() is
            // called only once, right before the query is assembled.
            val tab = CoreDatabaseManager.getDatabase()?.let { db ->
                val where = select.from(DataSource.database(db)).where(expression)

                val order_param = orderParam?.let { where.orderBy(it) } ?: run {
                    where.orderBy(Ordering.property(CoreDatabaseConstants.Companion.KEYS.tableName.name))
                }

                val query = limitParam?.let {
                    order_param.limit(Expression.intValue(limitParam.first), Expression.intValue(limitParam.second))
                } ?: run {
                    order_param
                }

                query
            }
            return tab
        }

        /**
         * Builds a query to retrieve objects from a specified table based on a single property-value match.
         *
         * @param tableName The name of the table to query in the database.
         * @param propertyName The name of the property to match.
         * @param popertyValue The value that the property must have to be included in the results.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @return A query object representing the built query, or `null` if the database is unavailable.
         */
        fun getQueryForSpecificTableByExpressionValue(tableName: String, propertyName: String, popertyValue: Any, orderParam: Ordering? = null, limitParam: Pair<Int, Int>? = null): Query? {
            // This delegates with a single-entry map and no selectProperties, so all properties
            // are selected.
            val propertyMap = mutableMapOf(propertyName to popertyValue)
            return getQueryMatchAllValuesByTable(tableName, propertyMap, orderParam, limitParam)
        }

        /**
         * Builds a query to retrieve objects from a specified table where the given property has one of the provided values.
         *
         * @param tableName The name of the table to query in the database.
         * @param propertyName The name of the property whose value is checked.
         * @param propertyValues The accepted values for the property.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @return A query object representing the built query.
         */
        fun getQueryForSpecificTableByExpressionArrayValue(tableName: String, propertyName: String, propertyValues: List<String>, orderParam: Ordering? = null, limitParam: Pair<Int, Int>? = null): Query {
            val tab = CoreDatabaseManager.getDatabase()?.let { db ->
                val from = QueryBuilder.select(SelectResult.all())
                    .from(DataSource.database(db))

                // ArrayFunction.contains tests whether the document's property value appears in
                // the given list. An empty propertyValues list therefore matches no row.
                val expr = Expression.property(CoreDatabaseConstants.Companion.KEYS.tableName.toString())
                    .equalTo(Expression.value(tableName)).and(
                        ArrayFunction.contains(
                            Expression.value(
                                Expression.list(propertyValues)
                            ),
                            Expression.property(propertyName)
                        )
                    )
                val where = from.where(expr)

                val order_param = orderParam?.let { where.orderBy(it) } ?: run {
                    where.orderBy(Ordering.property(CoreDatabaseConstants.Companion.KEYS.tableName.name))
                }

                val query = limitParam?.let {
                    order_param.limit(Expression.intValue(limitParam.first), Expression.intValue(limitParam.second))
                } ?: run {
                    order_param
                }

                query
            }!!
            return tab
        }

        /**
         * Builds a query to retrieve objects from a specified table where the given property has one of the provided long values.
         *
         * @param tableName The name of the table to query in the database.
         * @param propertyName The name of the property whose value is checked.
         * @param propertyValues The accepted long values for the property.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @return A query object representing the built query.
         */
        fun getQueryForSpecificTableByExpressionLongArrayValue(tableName: String, propertyName: String, propertyValues: List<Long>, orderParam: Ordering? = null, limitParam: Pair<Int, Int>? = null): Query {
            val tab = CoreDatabaseManager.getDatabase()?.let { db ->
                val from = QueryBuilder.select(SelectResult.all())
                    .from(DataSource.database(db))

                // Same test as the string variant, but the list holds Long values, so the stored
                // property must compare equal to one of them.
                val expr = Expression.property(CoreDatabaseConstants.Companion.KEYS.tableName.toString())
                    .equalTo(Expression.value(tableName)).and(
                        ArrayFunction.contains(
                            Expression.value(
                                Expression.list(propertyValues)
                            ),
                            Expression.property(propertyName)
                        )
                    )
                val where = from.where(expr)

                val order_param = orderParam?.let { where.orderBy(it) } ?: run {
                    where.orderBy(Ordering.property(CoreDatabaseConstants.Companion.KEYS.tableName.name))
                }

                val query = limitParam?.let {
                    order_param.limit(Expression.intValue(limitParam.first), Expression.intValue(limitParam.second))
                } ?: run {
                    order_param
                }

                query
            }!!
            return tab
        }

        /**
         * Builds a query to retrieve objects from a specified table where two properties each have one of their corresponding values.
         *
         * @param tableName The name of the table to query in the database.
         * @param propertyName The name of the first property to check for matching values.
         * @param propertyValues The list of values to match for the first property.
         * @param propertyName2 The name of the second property to check for matching values.
         * @param propertyValues2 The list of values to match for the second property.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @param selectProperties (Optional) A list of property names to select. Defaults to `null`, which selects all properties.
         * @return A query object representing the built query.
         */
        fun getQueryForSpecificTableByExpressionArrayValue2(tableName:String, propertyName:String, propertyValues:List<String>, propertyName2:String, propertyValues2:List<String>, orderParam:Ordering?=null, limitParam:Pair<Int, Int>?=null, selectProperties:List<String>?=null): Query{

            // select is assigned in both branches below before it is read, which is why lateinit
            // is used.
            lateinit var select: Select

            selectProperties?.let {
                select = QueryBuilder.select(
                    *selectProperties.map {
                        SelectResult.property(it)
                    }.toTypedArray()
                )
            } ?: run {
                select = QueryBuilder.select(SelectResult.all())
            }

            val tab = CoreDatabaseManager.getDatabase()?.let { db ->
                val from = select
                    .from(DataSource.database(db))

                // A row must satisfy the table filter and both list tests. An empty list on either
                // side matches nothing.
                val expression  = Expression.property(CoreDatabaseConstants.Companion.KEYS.tableName.toString())
                    .equalTo(Expression.value(tableName)).and(
                        ArrayFunction.contains(
                            Expression.value(
                                Expression.list(propertyValues)
                            ),
                            Expression.property(propertyName)
                        )
                    ).and(
                        ArrayFunction.contains(
                            Expression.value(
                                Expression.list(propertyValues2)
                            ),
                            Expression.property(propertyName2)
                        )
                    )


                val where = from.where(expression)

                val order_param = orderParam?.let { where.orderBy(it) } ?: run {
                    where.orderBy(Ordering.property(CoreDatabaseConstants.Companion.KEYS.tableName.name))
                }

                val query = limitParam?.let {
                    order_param.limit(Expression.intValue(limitParam.first), Expression.intValue(limitParam.second))
                } ?: run {
                    order_param
                }

                query
            }!!
            return tab
        }

        /**
         * Builds a query to retrieve objects from a specified table where a property has one of the given string values
         * and a second property has one of the given long values.
         *
         * @param tableName The name of the table to query in the database.
         * @param propertyName The name of the first property to check for matching values.
         * @param propertyValues The list of string values to match for the first property.
         * @param propertyName2 The name of the second property to check for matching values.
         * @param propertyValues2 The list of long values to match for the second property.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @return A query object representing the built query.
         */
        fun getQueryForSpecificTableByExpressionArrayValue2Bis(tableName:String, propertyName:String, propertyValues:List<String>, propertyName2:String, propertyValues2:List<Long>, orderParam:Ordering?=null, limitParam:Pair<Int, Int>?=null): Query{

            // Same shape as getQueryForSpecificTableByExpressionArrayValue2 but without
            // selectProperties. The second list holds Long values.
            val query = CoreDatabaseManager.getDatabase()?.let { db ->
                val from = QueryBuilder.select(SelectResult.all())
                    .from(DataSource.database(db))
                val expression  = Expression.property(CoreDatabaseConstants.Companion.KEYS.tableName.toString())
                    .equalTo(Expression.value(tableName)).and(
                        ArrayFunction.contains(
                            Expression.value(
                                Expression.list(propertyValues)
                            ),
                            Expression.property(propertyName)
                        )
                    ).and(
                        ArrayFunction.contains(
                            Expression.value(
                                Expression.list(propertyValues2)
                            ),
                            Expression.property(propertyName2)
                        )
                    )

                val where = from.where(expression)
                val order_param = orderParam?.let { where.orderBy(it) } ?: run {
                    where.orderBy(Ordering.property(CoreDatabaseConstants.Companion.KEYS.tableName.name))
                }

                val query = limitParam?.let {
                    order_param.limit(Expression.intValue(limitParam.first), Expression.intValue(limitParam.second))
                } ?: run {
                    order_param
                }

                query
            }!!
            return query
        }

        /**
         * Builds a query to retrieve objects from a specified table matching up to four properties.
         * The query matches objects based on the table name and checks that each given property has one of its corresponding values.
         * Optional properties are only checked when both their name and their values are given.
         *
         * @param tableName The name of the table to query in the database.
         * @param propertyName1 The name of the first property to check for matching values.
         * @param propertyValues1 The list of string values to match for the first property.
         * @param propertyName2 (Optional) The name of the second property to check for matching values.
         * @param propertyValues2 (Optional) The list of string values to match for the second property.
         * @param propertyName3 (Optional) The name of the third property to check for matching values.
         * @param propertyValues3 (Optional) The list of string values to match for the third property.
         * @param propertyName4 (Optional) The name of the fourth property to check for matching values.
         * @param propertyValues4 (Optional) The list of string values to match for the fourth property.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @return A query object representing the built query.
         */
        fun getQueryForSpecificTableByExpressionArrayValue4(tableName:String, propertyName1:String, propertyValues1:List<String>,
                                                            propertyName2:String?, propertyValues2:List<String>?,
                                                            propertyName3:String?, propertyValues3:List<String>?,
                                                            propertyName4:String?, propertyValues4:List<String>?, orderParam:Ordering?=null, limitParam:Pair<Int, Int>?=null): Query? {

            // The first property test is mandatory. The optional ones below are all joined with
            // AND, so their order does not change the result.
            var expression  = Expression.property(CoreDatabaseConstants.Companion.KEYS.tableName.toString())
                .equalTo(Expression.value(tableName)).and(
                    ArrayFunction.contains(
                        Expression.value(
                            Expression.list(propertyValues1)
                        ),
                        Expression.property(propertyName1)
                    )
                )

            // An optional test is added only when both its name and its values are non-null. A
            // name without values, or values without a name, is silently ignored.
            if(propertyName2!=null && propertyValues2!=null) {
                expression = expression.and(
                    ArrayFunction.contains(
                        Expression.value(
                            Expression.list(propertyValues2)
                        ),
                        Expression.property(propertyName2)
                    )
                )
            }

            if(propertyName3!=null && propertyValues3!=null) {
                expression = expression.and(
                    ArrayFunction.contains(
                        Expression.value(
                            Expression.list(propertyValues3)
                        ),
                        Expression.property(propertyName3)
                    )
                )
            }

            if(propertyName4!=null && propertyValues4!=null) {
                expression = expression.and(
                    ArrayFunction.contains(
                        Expression.value(
                            Expression.list(propertyValues4)
                        ),
                        Expression.property(propertyName4)
                    )
                )
            }

            // When the database is unavailable nothing is built and null is returned.
            val query = CoreDatabaseManager.getDatabase()?.let { db ->
                val from = QueryBuilder.select(SelectResult.all())
                    .from(DataSource.database(db))
                val where = from.where(expression)
                val order_param = orderParam?.let { where.orderBy(it) } ?: run {
                    where.orderBy(Ordering.property(CoreDatabaseConstants.Companion.KEYS.tableName.name))
                }

                val query = limitParam?.let {
                    order_param.limit(Expression.intValue(limitParam.first), Expression.intValue(limitParam.second))
                } ?: run {
                    order_param
                }

                query
            }
            return query
        }

        /**
         * Builds a query to retrieve objects from a specified table where two properties each have one of their corresponding long values.
         *
         * @param tableName The name of the table to query in the database.
         * @param propertyName The name of the first property to check for matching long values.
         * @param propertyValues The list of long values to match for the first property.
         * @param propertyName2 The name of the second property to check for matching long values.
         * @param propertyValues2 The list of long values to match for the second property.
         * @param orderParam (Optional) The ordering criteria for the query results. Defaults to `null`.
         * @param limitParam (Optional) The limit for the query results. The `first` and `second` values are the limit and the offset, respectively. Defaults to `null`.
         * @return A query object representing the built query.
         */
        fun getQueryForSpecificTableByExpressionArrayValue(tableName: String, propertyName: String, propertyValues: List<Long>, propertyName2: String, propertyValues2: List<Long>, orderParam: Ordering? = null, limitParam: Pair<Int, Int>?=null) : Query{
            // This overload shares its name with the single-property String version and is chosen
            // by its extra parameters. Both lists hold Long values.
            val query = CoreDatabaseManager.getDatabase()?.let { db ->
                val from = QueryBuilder.select(SelectResult.all())
                    .from(DataSource.database(db))
                val expression  = Expression.property(CoreDatabaseConstants.Companion.KEYS.tableName.toString())
                    .equalTo(Expression.value(tableName)).and(
                        ArrayFunction.contains(
                            Expression.value(
                                Expression.list(propertyValues)
                            ),
                            Expression.property(propertyName)
                        )
                    ).and(
                        ArrayFunction.contains(
                            Expression.value(
                                Expression.list(propertyValues2)
                            ),
                            Expression.property(propertyName2)
                        )
                    )


                val where = from.where(expression)
                val order_param = orderParam?.let { where.orderBy(it) } ?: run {
                    where.orderBy(Ordering.property(CoreDatabaseConstants.Companion.KEYS.tableName.name))
                }

                val query = limitParam?.let {
                    order_param.limit(Expression.intValue(limitParam.first), Expression.intValue(limitParam.second))
                } ?: run {
                    order_param
                }

                query
            }!!
            return query
        }

        /**
         * Returns a list of maps corresponding to the rows returned by a query.
         * Each map contains the key-value pairs of a result row.
         *
         * @param query The query to execute; `null` gives an empty list.
         * @return A list of maps with the key-value pairs of the results.
         */
        fun getMapListFromQuery(query: Query?): List<Map<String, Any>> {

            val values = mutableListOf<Map<String, Any?>>()
            // A null query gives an empty list without touching the database.
            if (query == null) return emptyList()

            // A CouchbaseLiteException from execute() is logged and an empty list is returned.
            // Callers cannot tell a failed query from one that matched nothing.
            try {
                query.execute().use { result ->
                result.forEach { row ->

                    val value = mutableMapOf<String, Any?>()
                    // With SelectResult.all() each row has a single column, a dictionary holding
                    // the whole document, and that dictionary is flattened so callers get the
                    // document properties as keys. Rows from a property selection take the else
                    // branch and keep their column names. However, if the first selected property
                    // is itself a dictionary, this branch is taken instead and only that
                    // dictionary's entries are returned.
                    if (row.getDictionary(0) != null) {
                        val dict = row.getDictionary(0).toMap()
                        dict.keys.forEach { al ->
                            value[al] = dict[al]
                        }
                        values.add(value)
                    } else {
                        // Values are read by column name, so a property missing from a document
                        // may appear as a null entry rather than being left out.
                        row.keys.forEach { al ->
                            value[al] = row.getValue(al)
                        }
                        values.add(value)
                    }
                }
                }
            } catch (e: CouchbaseLiteException) {
                // Rows already added before an exception are kept, but execute() throws before any
                // row is read.
                Timber.e(e)
            }

            // Typed as Couchbase Lite's Java toMap() results are (Map<String, Object>): null values stay.
            @Suppress("UNCHECKED_CAST")
            return values as List<Map<String, Any>>
        }


        // Returns the number of rows of the query, or null if there is no query or it fails.
        fun getResultNumberFromQuery(query: Query?): Int? {

            // A null result means there was no query or it failed, which is distinct from 0 for a
            // query that matched nothing. Any limit on the query also caps this count.
            var number: Int? = null
            if (query == null) return number

            try {
                // The count is taken by loading every result row into a list.
                number = query.execute().use { it.allResults().size }
            } catch (e: CouchbaseLiteException) {
                Timber.e(e)
            }

            return number
        }

    }

}
