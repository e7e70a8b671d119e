// Stand-in for the ad SDK's init callback (not rebuilt).
package a.b.a.a.a.c;

public interface c {
    /** Initialised. */
    void a();

    /** Initialisation failed. */
    void b(int errorCode, String errorMsg);
}
