// Stand-in for the ad SDK's ad listener (not rebuilt).
package a.b.a.a.a.c;

public interface a_2 {
    interface a_3 {
        /** Shown. */
        void c();

        /** Closed. */
        void a(Boolean isShow);

        /** Failed to show. */
        void g(int code, String msg);

        /** Clicked. */
        void b();

        void e();

        /** Skip clicked. */
        void d();

        /** Reward granted. */
        void f();
    }
}
