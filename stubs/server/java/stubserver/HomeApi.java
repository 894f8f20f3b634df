// Stand-in for the app's backend server (not available here): the paths of one Retrofit interface.
package stubserver;

class HomeApi {

    static void register(StubServer s) {
    }
}
