/*
 * Four nullable String properties, all with defaults, so a no-argument constructor exists.
 */
package com.example.filmebd

data class movies(
    var nm : String?= "",
    var cat: String?= "",
    var im: String?= "",
    var id: String?= ""
)
