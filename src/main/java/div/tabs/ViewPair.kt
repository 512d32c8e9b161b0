/*
 * Pairs a view with the ItemModel it belongs to.
 */
package div.tabs

import android.view.View
import app.json.parse.ItemModel

class ViewPair(val view: View, val model: ItemModel)
