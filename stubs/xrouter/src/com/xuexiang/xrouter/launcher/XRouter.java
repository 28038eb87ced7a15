// Stand-in for XRouter (com.github.xuexiangjys.XRouter:xrouter-runtime, not served): a service lookup by interface; SerializationService is backed by Gson.
package com.xuexiang.xrouter.launcher;

import com.google.gson.Gson;
import com.xuexiang.xrouter.facade.service.SerializationService;

import java.util.HashMap;
import java.util.Map;

public final class XRouter {

    private static final XRouter INSTANCE = new XRouter();

    private final Map<Class<?>, Object> mServices = new HashMap<>();

    private XRouter() {
        Gson gson = new Gson();
        SerializationService serialization = gson::toJson;
        mServices.put(SerializationService.class, serialization);
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the service registered for the interface, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        return (T) mServices.get(service);
    }
}
