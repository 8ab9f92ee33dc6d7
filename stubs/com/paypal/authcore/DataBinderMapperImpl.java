// Stand-in for com.paypal.authcore.DataBinderMapperImpl, the data-binding mapper of a PayPal SDK module
// (listed by the app's mapper in collectDependencies()). The stand-in SDK has no layouts, so it
// binds nothing.
package com.paypal.authcore;

public class DataBinderMapperImpl extends com.android.baselib.DataBinderMapperImpl {
}
