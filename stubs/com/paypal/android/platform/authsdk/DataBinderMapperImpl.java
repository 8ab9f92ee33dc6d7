// Stand-in for com.paypal.android.platform.authsdk.DataBinderMapperImpl, the data-binding mapper of a PayPal SDK module
// (listed by the app's mapper in collectDependencies()). The stand-in SDK has no layouts, so it
// binds nothing.
package com.paypal.android.platform.authsdk;

public class DataBinderMapperImpl extends com.android.baselib.DataBinderMapperImpl {
}
