package unnamed;

public class ReadyCheckedObject extends InitializableObject {
   /**
    * Initialization must come before complete(), and the object must be ready before it is
    * returned.
    */
   public static ReadyCheckedObject create() {
      ReadyCheckedObject object = new ReadyCheckedObject();
      object.initialize();
      object.complete();

      assert FloatCoreModule.check(object.isReady());

      return object;
   }

   protected ReadyCheckedObject() {
      super();
   }

   /**
    * Final, so subclasses cannot change the base-then-fields order.
    */
   protected final void initialize() {
      super.initBase();
      this.initFields();
   }
}
