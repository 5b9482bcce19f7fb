// Stand-in for the Kuaishou commercial logger's event: only the parts KsCommercialLogger reads.
package com.kwai.adclient.kscommerciallogger.model;

public class LogEvent {
    public String tag;
    public Category category;
    public Category subCategory;
    public Level level;
    public String source;
    public Object message;
    public Object extra;
    public String eventName;

    public static class Category {
        public String value;
    }

    public static class Level {
        public String value;

        public String getValue() {
            return value;
        }
    }

    public String getTag() {
        return tag;
    }

    public Category getCategory() {
        return category;
    }

    public Category getSubCategory() {
        return subCategory;
    }

    public Level getLevel() {
        return level;
    }

    public String getSource() {
        return source;
    }

    public Object getMessage() {
        return message;
    }

    public Object getExtra() {
        return extra;
    }

    public String getEventName() {
        return eventName;
    }
}
