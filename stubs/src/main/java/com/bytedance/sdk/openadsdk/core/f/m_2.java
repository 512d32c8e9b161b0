// Stand-in for Pangle's (ByteDance ad SDK) ad-material model, an outside ad network that can't be had here.
package com.bytedance.sdk.openadsdk.core.f;

public class m_2 {
}
