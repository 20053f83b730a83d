// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry here serves:
// the report model, as far as a session event's binary image.
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;

public abstract class CrashlyticsReport {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public abstract static class Session {
        public abstract static class Event {
            public abstract static class Application {
                public abstract static class Execution {
                    /**
                     * The stub gives BinaryImage no getters, so a built image cannot be read back,
                     * unlike the Crashlytics model, whose BinaryImage returns its base address,
                     * size, name and uuid.
                     */
                    public static final class BinaryImage {
                        private final long baseAddress;
                        private final long size;
                        private final String name;
                        private final String uuid;

                        BinaryImage(Builder builder) {
                            this.baseAddress = builder.baseAddress;
                            this.size = builder.size;
                            this.name = builder.name;
                            this.uuid = builder.uuid;
                        }

                        public static Builder builder() {
                            return new Builder();
                        }

                        public static final class Builder {
                            private Long baseAddress;
                            private Long size;
                            private String name;
                            private String uuid;

                            public Builder setBaseAddress(long baseAddress) {
                                this.baseAddress = baseAddress;
                                return this;
                            }

                            public Builder setSize(long size) {
                                this.size = size;
                                return this;
                            }

                            public Builder setName(String name) {
                                if (name == null) {
                                    throw new NullPointerException("Null name");
                                }
                                this.name = name;
                                return this;
                            }

                            public Builder setUuid(String uuid) {
                                this.uuid = uuid;
                                return this;
                            }

                            public BinaryImage build() {
                                if (baseAddress == null || size == null || name == null) {
                                    // This message names all three properties even when only one
                                    // is unset, unlike the generated Crashlytics builder, which
                                    // lists just the missing ones.
                                    throw new IllegalStateException("Missing required properties: baseAddress, size, name");
                                }
                                return new BinaryImage(this);
                            }
                        }
                    }
                }
            }
        }
    }
}
