/*
 * Pairs a video's thumbnail image URL with its id.
 */
package com.zenrenor.ramayan.model

class Video(
        var image: String,
        var id: String
)
