/*
 * Replaces Jersey's META-INF/services lookup with a fixed table that maps a service interface name
 * to provider class names. Both iterator methods go through classes, which loads and initializes
 * each listed class with the given loader, or this class's own loader when the loader is null.
 * createIterator then builds one instance of each class with its no-argument constructor. A
 * service name missing from the table yields an empty iterator rather than an error.
 */
package com.privania;

import com.sun.jersey.spi.service.ServiceConfigurationError;
import com.sun.jersey.spi.service.ServiceFinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Hands Jersey the provider classes that this app's client needs, as META-INF/services would: an
 * APK does not carry those files. Services that are not listed get no providers.
 */
public class AndroidServiceIteratorProvider<T> extends ServiceFinder.ServiceIteratorProvider<T> {
    /**
     * Each header delegate entry below is this prefix followed by a simple class name.
     */
    private static final String HEADER = "com.sun.jersey.core.impl.provider.header.";
    private static final String STRING_ENTITY = "com.sun.jersey.core.impl.provider.entity.StringProvider";

    /**
     * Keyed by the serviceName string that Jersey passes in, not by the Class object; filled once
     * in the static block and only read after that.
     */
    private static final Map<String, String[]> SERVICES = new HashMap<String, String[]>();

    static {
        SERVICES.put("com.sun.jersey.spi.HeaderDelegateProvider", new String[] {
                HEADER + "LocaleProvider", HEADER + "EntityTagProvider", HEADER + "MediaTypeProvider",
                HEADER + "CacheControlProvider", HEADER + "NewCookieProvider", HEADER + "CookieProvider",
                HEADER + "URIProvider", HEADER + "DateProvider", HEADER + "StringProvider" });
        // The same StringProvider class is listed as both reader and writer, so each of the two
        // lookups loads it on its own.
        SERVICES.put("javax.ws.rs.ext.MessageBodyReader", new String[] { STRING_ENTITY });
        SERVICES.put("javax.ws.rs.ext.MessageBodyWriter", new String[] { STRING_ENTITY });
    }

    @Override
    public Iterator<T> createIterator(Class<T> service, String serviceName, ClassLoader loader,
            boolean ignoreOnClassNotFound) {
        List<T> providers = new ArrayList<T>();

        for (Class<T> providerClass : classes(service, serviceName, loader, ignoreOnClassNotFound)) {
            try {
                // A class that loaded but cannot be instantiated (no accessible no-argument
                // constructor, abstract, or a throwing constructor) is always fatal, whatever
                // ignoreOnClassNotFound says.
                providers.add(providerClass.newInstance());
            } catch (Exception e) {
                throw new ServiceConfigurationError(e);
            }
        }

        return providers.iterator();
    }

    @Override
    public Iterator<Class<T>> createClassIterator(Class<T> service, String serviceName, ClassLoader loader,
            boolean ignoreOnClassNotFound) {
        return classes(service, serviceName, loader, ignoreOnClassNotFound).iterator();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<Class<T>> classes(Class<T> service, String serviceName, ClassLoader loader,
            boolean ignoreOnClassNotFound) {
        String[] names = SERVICES.get(serviceName);

        if (names == null) {
            // An unknown service gets an immutable empty list, so Jersey sees no providers for it.
            return Collections.emptyList();
        }

        List<Class<T>> result = new ArrayList<Class<T>>();

        for (String name : names) {
            try {
                // Passing true runs static initializers now, so an initializer that throws
                // surfaces as an Error that this catch does not handle.
                result.add((Class<T>) Class.forName(name, true,
                        loader != null ? loader : AndroidServiceIteratorProvider.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                // When missing classes are ignored they are simply dropped, so the list can be
                // shorter than the table entry.
                if (!ignoreOnClassNotFound) {
                    throw new ServiceConfigurationError(e);
                }
            }
        }

        return result;
    }
}
