// STAND-IN for the Net library (com.drake.net, not served): the request a Post block configures.
package com.drake.net.request

import okhttp3.RequestBody

class BodyRequest {
    var body: RequestBody? = null
}
