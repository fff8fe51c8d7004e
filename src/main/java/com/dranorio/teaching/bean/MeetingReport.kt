/*
 * Holds only the id returned for a meeting report.
 */
package com.dranorio.teaching.bean

class MeetingReport {
    var id: String? = null
}
