/*
 * Holds the topDir string; as a plain val rather than const it is not inlined.
 */
package com.example.lib_album.consts

object DirConst {
    val TOP_DIR = "topDir"
}
