// Test-only stand-in for androidx.exifinterface:exifinterface, which Glide 4.11 needs at run time to
// read image orientation (API 27+) but which pom.xml does not list. Every image reads as not
// rotated. Remove this file once the library is added to pom.xml.
package androidx.exifinterface.media;

import java.io.InputStream;

public class ExifInterface {
    public static final String TAG_ORIENTATION = "Orientation";
    public static final int ORIENTATION_UNDEFINED = 0;
    public static final int ORIENTATION_NORMAL = 1;

    public ExifInterface(InputStream inputStream) {
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return defaultValue;
    }
}
