/*
 * The create() factory builds an instance, runs initialize (base setup, then fields), then calls
 * complete, and asserts that the result reports ready.
 */
package unnamed;

public class ReadyCheckedObject extends InitializableObject {
   public static ReadyCheckedObject create() {
      ReadyCheckedObject instance = new ReadyCheckedObject();
      instance.initialize();
      instance.complete();

      assert FloatCoreModule.check(instance.isReady());

      return instance;
   }

   protected ReadyCheckedObject() {
      super();
   }

   protected final void initialize() {
      super.initBase();
      this.initFields();
   }
}
