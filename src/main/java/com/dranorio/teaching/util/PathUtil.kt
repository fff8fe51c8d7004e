/*
 * Builds URLs by joining segments and turns relative file paths into absolute URLs.
 */
package com.dranorio.teaching.util

object PathUtil {

    /**
     * Joins the segments with one slash between them, so ("a/", "/b") and ("a", "b") both give
     * "a/b". Empty input gives an empty string.
     */
    fun contactURL(vararg texts: String): String {
        return StringBuilder().let { sb ->
            texts.forEach {
                if (sb.isEmpty()) {
                    sb.append(it)
                } else {
                    val lastEnd = sb.endsWith("/")
                    if (it.startsWith("/")) {
                        if (lastEnd) {
                            sb.append(it.substring(1, it.length))
                        } else {
                            sb.append(it)
                        }
                    } else {
                        if (!lastEnd) {
                            sb.append("/")
                        }
                        sb.append(it)
                    }
                }
            }
            sb.toString()
        }
    }

    /**
     * Null or empty input gives null, and any text containing "://" is returned unchanged.
     */
    fun checkFileURL(text: String?): String? {
        return if (text.isNullOrEmpty()) null
        else if (text.contains("://")) text
        else contactURL("http://file.example/", text)
    }
}
