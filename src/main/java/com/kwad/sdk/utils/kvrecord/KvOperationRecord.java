/*
 * Record of key-value store operation counts: puts, gets that found no value and gets that found
 * one, each starting at -1 and annotated for KsJson.
 */
package com.kwad.sdk.utils.kvrecord;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.model.CommercialRecord;

@KsJson
public class KvOperationRecord extends CommercialRecord {

    // 统计所有put操作的次数
    public int putCount = -1;


    // 统计get操作后，kv不存在时get操作的次数
    public int failedGetCount = -1;

    // 统计get操作后，kv存在时get操作的次数
    public int successGetCount = -1;

    @Override
    public String toString() {
        // The get counters are labelled getFailedCount and getSuccessCount, not by their field
        // names.
        return "KvOperationRecord{" +
                "putCount=" + putCount +
                ", getFailedCount=" + failedGetCount +
                ", getSuccessCount=" + successGetCount +
                '}';
    }
}
