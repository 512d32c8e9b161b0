package app.json.parse

/**
 * A list of items, each under a numeric id.
 */
class EntryListModel(val entries: List<Entry>) {
    class Entry(val id: Long, val item: ItemModel)
}
