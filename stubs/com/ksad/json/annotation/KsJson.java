// Stand-in for the Kuaishou SDK's JSON-model marker annotation.
package com.ksad.json.annotation;

public @interface KsJson {
}
