/*
 * Enumerates the server environments the payment client can target, each pairing a host name with
 * a flag marking it as non-production.
 */
package app.network.payment;

public enum Environment {
    MOCK("mock", true),
    INT03("int03.gateway-internal.example", true),
    INT04("int04.gateway-internal.example", true),
    INT05("int05.gateway-internal.example", true),
    INT06("int06.gateway-internal.example", true),
    INT07("int07.gateway-internal.example", true),
    STACK03("stack3.gateway-internal.example", true),
    QA("api-qa.gateway-internal.example", true),
    PROD("api.gateway.example", false),
    TEST("api-test.gateway.example", false),
    CEE("api-cee.gateway.example", false),
    TESTCEE("api-cee-test.gateway.example", false),
    DEVTO("dev.engine-provider.example", false),
    PRODTO("engine.engine-provider.example", false),
    TESTTO("sandbox-engine.engine-provider.example", false),
    DEVTO118("dev118.engine-provider.example", false),
    PRODSING("api.gateway-sg.example", false),
    TESTSING("test.gateway-sg.example", false),
    QASING("qa.gateway-sg.example", true),
    DEVSING("dev.gateway-sg.example", false),
    CIMB_SG_EE_PROD("secure.gateway-sg.example", false),
    CIMB_SG_EE_UAT("secure-test.gateway-sg.example", false);

    /**
     * Host and flag are public and not final, so assigning to them changes the value every user of
     * that constant sees for the rest of the process.
     */
    public String host;
    /**
     * Set per entry, not derived from the name: QASING carries true while TEST and DEVSING carry
     * false.
     */
    public boolean nonProduction;

    Environment(String host, boolean nonProduction) {
        this.host = host;
        this.nonProduction = nonProduction;
    }
}
