/*
 * Singleton event type "local_engine_deactivated" whose instances are EngineDeactivatedPayload
 * objects. It adds no fields of its own and reports itself as volatile and not persistent. The
 * default instance comes from EngineDeactivatedPayload.create(), while createInstance uses the
 * bare constructor.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

import java.util.List;

public class LocalEngineDeactivatedEvent extends EventClass {
   public static final LocalEngineDeactivatedEvent INSTANCE = new LocalEngineDeactivatedEvent();

   private LocalEngineDeactivatedEvent() {
      super("local_engine_deactivated", 104);
   }

   @Override
   public void initSuperTypes() {
      this.addSuperType(EventClass.BASE);
   }

   @Override
   protected void collectFields(List payload) {
      super.collectFields(payload);
   }

   @Override
   public void finishInit() {
      super.finishInit();
   }

   @Override
   public Class getInstanceClass() {
      return EngineDeactivatedPayload.class;
   }

   protected EngineDeactivatedPayload newPayload() {
      return new EngineDeactivatedPayload();
   }

   @Override
   public boolean isVolatile() {
      return true;
   }

   public EngineDeactivatedPayload getDefaultPayload() {
      // A new payload is created on every call, and nothing is cached.
      return EngineDeactivatedPayload.create();
   }

   @Override
   public boolean isPersistent() {
      return false;
   }

   @Override
   public ChangeContext getDefaultInstance() {
      return this.getDefaultPayload();
   }

   @Override
   protected ChangeContext createInstance() {
      return this.newPayload();
   }
}
