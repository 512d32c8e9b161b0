package app.json.parse

/**
 * The value check of a parsed field, picked by [kind] (one R8-merged class in the first commit;
 * the code holds no rule for a kind).
 */
class FieldType(val kind: Int)
