/*
 * Creates a screen's presenter by reflection from the generic type that the screen's class passes
 * up its hierarchy. presenterClass climbs the superclasses to find that type, and create chooses
 * how to build it. A BaseRequest result is then attached to the host before it is returned. A null
 * return means no matching parameterised base was found.
 */
package com.android.baselib.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.request.BaseRequest
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds the presenter of a screen from the screen's generic argument: the first type argument
 * that [host]'s class gives to [base] (or to a subclass of it). The presenter is made with a constructor taking the host,
 * or with its no-arg constructor (a ViewModel comes from the host's ViewModelStore), and a
 * request is then attached to the host, to which its callbacks are delivered.
 */
object PresenterFactory {

    fun <P> create(host: Any, base: Class<*>): P? {
        val type = presenterClass(host.javaClass, base) ?: return null
        // A ViewModel type goes through ViewModelProvider, so the host's store keeps one instance
        // across configuration changes; NewInstanceFactory needs a public no-arg constructor.
        val presenter: Any = if (ViewModel::class.java.isAssignableFrom(type) && host is ViewModelStoreOwner) {
            @Suppress("UNCHECKED_CAST")
            ViewModelProvider(host, ViewModelProvider.NewInstanceFactory()).get(type as Class<ViewModel>)
        } else {
            // Takes the first declared one-argument constructor whose parameter accepts the host;
            // a constructor taking Fragment matches any fragment subclass, and if several match,
            // reflection order decides.
            val hostCtor = type.declaredConstructors.firstOrNull {
                it.parameterTypes.size == 1 && it.parameterTypes[0].isAssignableFrom(host.javaClass)
            }
            if (hostCtor != null) {
                hostCtor.isAccessible = true
                hostCtor.newInstance(host)
            } else {
                // Without a matching host constructor the type must have a no-arg constructor;
                // otherwise NoSuchMethodException propagates to the caller.
                val ctor = type.getDeclaredConstructor()
                ctor.isAccessible = true
                ctor.newInstance()
            }
        }
        // Attaching happens however the presenter was built, including through the ViewModel path.
        if (presenter is BaseRequest<*>) {
            @Suppress("UNCHECKED_CAST")
            (presenter as BaseRequest<Any>).attach(host)
        }
        @Suppress("UNCHECKED_CAST")
        return presenter as P
    }

    private fun presenterClass(hostClass: Class<*>, base: Class<*>): Class<*>? {
        var cls: Class<*>? = hostClass
        while (cls != null && cls != Any::class.java) {
            val superType = cls.genericSuperclass
            // The first parameterised base class on the way up (the screen bases keep the
            // presenter as their first type argument).
            val raw = (superType as? ParameterizedType)?.rawType as? Class<*>
            if (raw != null && base.isAssignableFrom(raw)) {
                // For class MyFragment : BindingFragment<MyRequest, MyBinding>, the raw type is
                // BindingFragment, so the result is MyRequest; a type variable as the argument
                // yields null through rawClass.
                return rawClass((superType as ParameterizedType).actualTypeArguments[0])
            }
            cls = cls.superclass
        }
        return null
    }

    /**
     * A generic presenter such as Repo<T> yields its raw class Repo; type variables and wildcards
     * give null.
     */
    private fun rawClass(type: Type): Class<*>? = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as? Class<*>
        else -> null
    }
}
