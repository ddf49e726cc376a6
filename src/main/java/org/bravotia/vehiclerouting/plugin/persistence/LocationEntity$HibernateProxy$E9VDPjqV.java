/*
 * Stands in for a LocationEntity whose state may not be loaded yet. Each method below, from equals
 * to getHibernateLazyInitializer, hands its call to Hibernate's InterceptorDispatcher along with
 * the matching reflected Method, the arguments and the interceptor held by this instance. The
 * static initializer resolves those Method objects once per class, and
 * $$_hibernate_set_interceptor installs the interceptor for one instance. That setter has to run
 * before the getters are expected to reach real entity data, because the dispatcher has nothing to
 * delegate to until then.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class LocationEntity$HibernateProxy$E9VDPjqV extends LocationEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Per-instance interceptor that stays null until $$_hibernate_set_interceptor stores one;
     * every dispatching method reads it at call time, so a later change takes effect on the next
     * call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * One reflected Method per intercepted method, resolved in the static initializer and passed
     * to the dispatcher so the interceptor can tell which method was called.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getDescriptionMethod;
    private static final Method getLongitudeMethod;
    private static final Method equalsMethod;
    private static final Method toStringMethod;
    private static final Method getIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method getLatitudeMethod;

    @Override
    public boolean equals(final Object other) {
        try {
            // The fourth argument, false, is the stub value the dispatcher returns when no
            // interceptor is set. The cast unboxes a Boolean, so a null result from the
            // interceptor would end in a NullPointerException.
            return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.equalsMethod, new Object[] { other }, false, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            // sneakyThrow never returns normally, so the throw only satisfies the compiler;
            // checked throwables from the interceptor propagate unchanged, even though equals
            // declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int hashCode() {
        try {
            // With the stub value 0, an instance without an interceptor reports hash code 0.
            return (int)ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // super.clone is never called here; whatever copy is returned comes from the
            // interceptor.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * getId and the three getters after it are package-private, which is why their Method lookups
     * below use getDeclaredMethod; 0L is the stub value when no interceptor is set.
     */
    long getId() {
        try {
            return (long)ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.getIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    BigDecimal getLatitude() {
        try {
            return (BigDecimal)ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.getLatitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    BigDecimal getLongitude() {
        try {
            return (BigDecimal)ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.getLongitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    String getDescription() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * HibernateProxy is Serializable, so Java serialization calls writeReplace and writes the
     * object returned by the interceptor in place of this proxy.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, LocationEntity$HibernateProxy$E9VDPjqV.getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Replaces any interceptor stored earlier; until the first call, dispatched methods see a null
     * interceptor.
     */
    public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor $$_hibernate_interceptor) {
        this.$$_hibernate_interceptor = $$_hibernate_interceptor;
    }

    /**
     * Sets no interceptor, so the setter above still has to be called before the proxy is used.
     */
    public LocationEntity$HibernateProxy$E9VDPjqV() {
    }

    /**
     * Passes the four values to LocationEntity's constructor, but the getters here still answer
     * through the interceptor rather than from those fields.
     */
    public LocationEntity$HibernateProxy$E9VDPjqV(final long id, final BigDecimal latitude, final BigDecimal longitude, final String description) {
        super(id, latitude, longitude, description);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // The cast to the type parameter is erased, so nothing is checked at run time and t is
        // thrown as it is; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T)t;
    }

    static {
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            // getMethod finds only public members, so the package-private getters need
            // getDeclaredMethod. It searches LocationEntity itself and not its superclasses.
            getDescriptionMethod = LocationEntity.class.getDeclaredMethod("getDescription", new Class[0]);
            getLongitudeMethod = LocationEntity.class.getDeclaredMethod("getLongitude", new Class[0]);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            // toString is public, so getMethod finds it whether LocationEntity declares it or
            // inherits it.
            toStringMethod = LocationEntity.class.getMethod("toString", new Class[0]);
            getIdMethod = LocationEntity.class.getDeclaredMethod("getId", new Class[0]);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            // Object.clone is protected, which also rules out getMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
            getLatitudeMethod = LocationEntity.class.getDeclaredMethod("getLatitude", new Class[0]);
        }
        catch (Throwable t) {
            // A failed lookup aborts class initialization, and every later attempt to use this
            // class fails as well.
            throw sneakyThrow(t);
        }
    }
}
