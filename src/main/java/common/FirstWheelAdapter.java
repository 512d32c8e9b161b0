package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galbelix.mkfeature.R;

/**
 * The icons of a slot wheel, index 0 to 5 for the prize tiers s, a, b, c, d, e (every wheel shows
 * the same icon at the same index, so equal indexes mean equal icons).
 */
public class FirstWheelAdapter {
    public static final int[] ICONS = {
            R.drawable.mk_feature_slot_wheel1, R.drawable.mk_feature_slot_wheel2,
            R.drawable.mk_feature_slot_wheel3, R.drawable.mk_feature_slot_wheel4,
            R.drawable.mk_feature_slot_wheel5, R.drawable.mk_feature_slot_wheel6};

    public final Context context;

    public FirstWheelAdapter(Context context) {
        this.context = context;
    }

    public int getItemsCount() {
        return ICONS.length;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, R.layout.layout_slot_machine_item, null);
        ImageView image = view.findViewById(R.id.sm_image);
        image.setImageResource(ICONS[index]);
        return view;
    }
}
