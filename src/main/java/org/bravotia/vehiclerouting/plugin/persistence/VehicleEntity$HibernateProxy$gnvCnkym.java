/*
 * Stands in for a VehicleEntity, routing every getter, setter and Object method through
 * Hibernate's InterceptorDispatcher so that the interceptor stored on the instance decides how
 * each call is answered. Each call passes the method's reflected Method, its arguments boxed into
 * an Object array, and a stub value the dispatcher falls back on when no interceptor has been set
 * yet. The Method objects are shared by all instances and resolved once, when the class
 * initializes. The interceptor is per instance and is installed through
 * $$_hibernate_set_interceptor, which must come before the proxy is used for data access.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class VehicleEntity$HibernateProxy$gnvCnkym extends VehicleEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs; each dispatching method reads the field at
     * call time.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Resolved once in the static initializer below; a lookup failure there makes the class
     * unusable.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setNameMethod;
    private static final Method getCapacityMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method setCapacityMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method getNameMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;

    @Override
    public boolean equals(final Object other) {
        try {
            // The stub value false is returned when no interceptor is set; a null result from the
            // interceptor would fail when unboxed to boolean.
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.equalsMethod, new Object[] { other }, false, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            // sneakyThrow always throws; writing throw here tells the compiler the method ends,
            // and checked throwables pass through unwrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The stub value 0 becomes the hash code of an instance without an interceptor.
            return (int)ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // No copy is made here; the returned object is whatever the interceptor gives back.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getName() {
        try {
            // The String cast accepts null, which is also the stub value.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setName(final String name) {
        try {
            // The setter returns nothing, so the dispatcher's result is discarded; whether the
            // name reaches the entity state depends on the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.setNameMethod, new Object[] { name }, null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public long getId() {
        try {
            // The stub value 0L is returned when no interceptor is set; the cast unboxes a Long.
            return (long)ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.getIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getCapacity() {
        try {
            // With no interceptor set, a capacity of 0 comes back from the stub value.
            return (int)ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.getCapacityMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setCapacity(final int capacity) {
        try {
            // The int argument is autoboxed into an Integer inside the argument array handed to
            // the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.setCapacityMethod, new Object[] { capacity }, null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object writeReplace() {
        try {
            // HibernateProxy is Serializable, so Java serialization writes the object returned
            // here in place of the proxy.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, VehicleEntity$HibernateProxy$gnvCnkym.getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Overwrites any interceptor stored before; calls made earlier saw null.
     */
    public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor $$_hibernate_interceptor) {
        this.$$_hibernate_interceptor = $$_hibernate_interceptor;
    }

    /**
     * Installs no interceptor; the caller must still set one through the method above.
     */
    public VehicleEntity$HibernateProxy$gnvCnkym() {
    }

    /**
     * Hands the three values to VehicleEntity's constructor, yet the getters here still ask the
     * interceptor instead of reading those fields.
     */
    public VehicleEntity$HibernateProxy$gnvCnkym(final long id, final String name, final int capacity) {
        super(id, name, capacity);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // Erasure makes the cast a no-op at run time, so t escapes as it is; the declared
        // RuntimeException return only lets callers write a throw statement.
        throw (T)t;
    }

    static {
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            // All of VehicleEntity's intercepted accessors are public, so getMethod finds them,
            // including inherited ones.
            setNameMethod = VehicleEntity.class.getMethod("setName", String.class);
            getCapacityMethod = VehicleEntity.class.getMethod("getCapacity", new Class[0]);
            toStringMethod = VehicleEntity.class.getMethod("toString", new Class[0]);
            getIdMethod = VehicleEntity.class.getMethod("getId", new Class[0]);
            // Integer.TYPE is the class of primitive int, so the lookup matches setCapacity(int)
            // and not a setter taking Integer.
            setCapacityMethod = VehicleEntity.class.getMethod("setCapacity", Integer.TYPE);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            getNameMethod = VehicleEntity.class.getMethod("getName", new Class[0]);
            // clone is protected in Object, so only getDeclaredMethod finds it.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
        }
        catch (Throwable t) {
            // The failure is rethrown unchanged, which aborts class initialization.
            throw sneakyThrow(t);
        }
    }
}
