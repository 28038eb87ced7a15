// Stand-in for OkGo (com.lzy.net:okgo, not served): cache modes. The stand-in keeps no cache, so
// every mode goes to the network as NO_CACHE does.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT,
    NO_CACHE,
    REQUEST_FAILED_READ_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
