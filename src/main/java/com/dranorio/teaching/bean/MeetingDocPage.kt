package com.dranorio.teaching.bean

/**
 * The courseware documents of a meeting (GET osg/app/meeting/materials), in the page form the
 * server gives: the documents and their count.
 */
class MeetingDocPage {
    var count = 0
    var list: List<MeetingDoc>? = null
}
