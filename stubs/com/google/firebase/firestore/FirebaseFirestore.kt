// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here
// serves: a small document store read from a JSON data file that maps each document's path, such
// as "movies/m1" or "movies/m1/mov/a", to its fields. The system property firestore.data names the
// file; by default it is the sample stubs/firestore.json.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import org.json.JSONObject
import java.io.File

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

open class Query internal constructor(
    protected val path: String,
    private val filters: Map<String, Any?> = emptyMap()
) {
    fun whereEqualTo(field: String, value: Any?) = Query(path, filters + (field to value))

    /** The documents directly under this collection that pass every filter, in order of their ids. */
    fun get() = Task {
        val database = JSONObject(File(System.getProperty("firestore.data", "stubs/firestore.json")).readText())
        QuerySnapshot(database.keys().asSequence().sorted()
            .filter { it.substringBeforeLast('/') == path }
            .map { QueryDocumentSnapshot(database.getJSONObject(it)) }
            .filter { document -> filters.all { (field, value) -> document.fields.opt(field) == value } }
            .toList())
    }
}

class CollectionReference internal constructor(path: String) : Query(path) {
    fun document(documentPath: String) = DocumentReference("$path/$documentPath")
}

class DocumentReference internal constructor(private val path: String) {
    fun collection(collectionPath: String) = CollectionReference("$path/$collectionPath")
}

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> by documents

open class DocumentSnapshot internal constructor(internal val fields: JSONObject) {
    fun getString(field: String) = fields.opt(field) as String?
}

class QueryDocumentSnapshot internal constructor(fields: JSONObject) : DocumentSnapshot(fields) {
    /** A new instance of the class made by its no-argument constructor, its fields set by name. */
    fun <T> toObject(valueType: Class<T>): T = valueType.getDeclaredConstructor().newInstance().also { value ->
        for (field in valueType.declaredFields) if (fields.has(field.name)) {
            // This sets private fields too, whereas Firestore maps only through public fields and
            // setters.
            field.isAccessible = true
            field.set(value, fields.get(field.name))
        }
    }
}
