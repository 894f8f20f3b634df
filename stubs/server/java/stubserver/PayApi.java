// Stand-in for the app's backend server (not available here): the paths of one Retrofit interface.
package stubserver;

class PayApi {

    static void register(StubServer s) {
    }
}
