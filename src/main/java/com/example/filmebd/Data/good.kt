/*
 * Holds six optional strings; image and image2 default to null, the rest to empty strings, and
 * only btn2 can be reassigned.
 */
package com.example.filmebd.Data

data class good(val image : String?=null,
                val image2 : String?=null,
                val image3 : String? ="",
                val btn : String? ="",
                var btn2 : String? ="",
                val btn3 : String? ="",
)
