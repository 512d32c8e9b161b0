/*
 * Pairs a name with a Long as a FieldSpec that has a shared default FieldType.
 */
package app.json.parse

import schema.FieldSpec

class NamedLong(@JvmField val name: String, @JvmField val value: Long) : FieldSpec {

    companion object {

        @JvmField
        val defaultType = FieldType(28)
    }
}
