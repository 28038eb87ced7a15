// Stand-in for XRouter's SerializationService (com.github.xuexiangjys.XRouter:xrouter-runtime, not served): turns an object into JSON.
package com.xuexiang.xrouter.facade.service;

public interface SerializationService {
    String object2Json(Object instance);
}
