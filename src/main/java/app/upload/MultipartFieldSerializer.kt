/*
 * Renders a multipart part as name=value. The name comes from Content-Disposition, and the value
 * is the part's file name or else its body read as UTF-8. For example, form-data; name="a";
 * filename="b.png" gives a=b.png.
 */
package app.upload

import app.text.TextHelper
import okhttp3.MultipartBody

object MultipartFieldSerializer : (MultipartBody.Part) -> CharSequence {

  override fun invoke(it: MultipartBody.Part): CharSequence {
    return buildString {
      val headers = it.headers
      val cd = headers?.get("Content-Disposition")
      // With no headers or no disposition, null is appended, which writes the text null on each
      // side of the equals sign.
      append(
        if (headers != null && cd != null) Regex(";\\sname=\"(.+?)\"").find(cd)?.groupValues?.getOrNull(1)
            ?: ""
        else null
      )
      append('=')
      append(
        if (headers != null && cd != null) {
          // Without a file name the body itself is written, read up to 1 MiB
          Regex(";\\sfilename=\"(.+?)\"").find(cd)?.groupValues?.getOrNull(1) ?: TextHelper.readBody(
            it.body, 1024L * 1024
          ).utf8()
        } else null
      )
    }
  }
}
