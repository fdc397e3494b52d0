/*
 * A plain holder for one torrent listing's text fields, including its URL and magnet.
 */
package com.zenrenor.ramayan.model

class TorrentModel(
        var name: String,
        var type: String,
        var seeder: String,
        var leecher: String,
        var age: String,
        var size: String,
        var url: String,
        var magnet: String
)
