/*
 * A FieldSpec built from a Uri-valued expression that it does not store.
 */
package app.json.parse

import android.net.Uri
import app.expression.ExpressionValue
import schema.FieldSpec

class UriSource(url: ExpressionValue<Uri>) : FieldSpec
