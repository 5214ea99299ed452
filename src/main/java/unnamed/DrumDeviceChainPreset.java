package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceClass;
import com.drarovan.flt.document.core.master.device.DeviceObject;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

import java.util.List;

/**
 * Type description for DrumDeviceChain. Ids 2277, 9946 and 9947, and 14 on reads, are handled
 * here; all other ids go to DeviceClass.
 */
public class DrumDeviceChainPreset extends DeviceClass {
   public static final DrumDeviceChainPreset INSTANCE = new DrumDeviceChainPreset();
   private static IntParameter playNoteParam = null;

   private DrumDeviceChainPreset() {
      super("drum_device_chain_preset", 594);
   }

   @Override
   public void initSuperTypes() {
      this.addSuperType(DeviceClass.BASE);
   }

   @Override
   protected void collectFields(List payload) {
      super.collectFields(payload);
      this.addField(this.getPlayNoteParam(), payload);
      // The not_engine attribute is set only after the inherited and own fields are collected.
      this.setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void finishInit() {
      super.finishInit();
   }

   @Override
   public Class getInstanceClass() {
      return DrumDeviceChain.class;
   }

   protected DrumDeviceChain newDevice() {
      return new DrumDeviceChain();
   }

   @Override
   public String getCategory() {
      return "drum";
   }

   // Lazily created; 2277 is the id of the play_note field.
   public IntParameter getPlayNoteParam() {
      if (playNoteParam == null) {
         // The bounds span the full int range, so this parameter narrows no value.
         playNoteParam = new IntParameter("play_note", 2277, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert FloatCoreModule.check(playNoteParam != null);

      return playNoteParam;
   }

   protected void writeIntSetting(DrumDeviceChain m, int id, int value) {
      // Every dispatcher here requires a non-null chain and a nonzero id, checked only by
      // assertions.
      assert FloatCoreModule.check(m != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      case 2277:
         // Assigns the field directly instead of calling setPlayNote. Range ids 9946 and 9947 are
         // not written here and go to the superclass.
         m.playNote = value;
         break;
      default:
         super.writeIntSetting(m, id, value);
      }

   }

   public int getIntSetting(DrumDeviceChain m, int id) {
      assert FloatCoreModule.check(m != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      // Id 14 is readable here, but no setter case handles it, so writes to 14 go to the
      // superclass.
      case 14:
         return m.getIndex();
      case 2277:
         return m.getPlayNote();
      case 9946:
         return m.getRangeStart();
      case 9947:
         return m.getRangeEnd();
      default:
         return super.getIntSetting(m, id);
      }
   }

   public void setIntSetting(DrumDeviceChain m, int id, int value) {
      assert FloatCoreModule.check(m != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      case 2277:
         m.setPlayNote(value);
         break;
      case 9946:
         m.setRangeStart(value);
         break;
      case 9947:
         m.setRangeEnd(value);
         break;
      default:
         super.setIntSetting(m, id, value);
      }

   }

   public void applyIntSetting(DrumDeviceChain m, int id, int value) {
      assert FloatCoreModule.check(m != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      // Uses changePlayNote, not setPlayNote. The range ids fall through to the superclass.
      case 2277:
         m.changePlayNote(value);
         break;
      default:
         super.applyIntSetting(m, id, value);
      }

   }

   public void addSettingListener(DrumDeviceChain m, int id, ValueListener listener) {
      assert FloatCoreModule.check(m != null);

      assert FloatCoreModule.check(id != 0);

      // Same ids as setIntSetting: 2277, 9946 and 9947.
      switch(id) {
      case 2277:
         m.addPlayNoteListener(listener);
         break;
      case 9946:
         m.addRangeStartListener(listener);
         break;
      case 9947:
         m.addRangeEndListener(listener);
         break;
      default:
         super.addSettingListener(m, id, listener);
      }

   }

   public void removeSettingListener(DrumDeviceChain m, int id, ValueListener listener) {
      assert FloatCoreModule.check(m != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      case 2277:
         m.removePlayNoteListener(listener);
         break;
      case 9946:
         m.removeRangeStartListener(listener);
         break;
      case 9947:
         m.removeRangeEndListener(listener);
         break;
      default:
         super.removeSettingListener(m, id, listener);
      }

   }

   /**
    * These overloads cast to DrumDeviceChain, so any other object type throws ClassCastException.
    */
   @Override
   public void removeSettingListener(DeviceObject s, int id, ValueListener listener) {
      this.removeSettingListener((DrumDeviceChain)s, id, listener);
   }

   @Override
   public void addSettingListener(DeviceObject s, int id, ValueListener listener) {
      this.addSettingListener((DrumDeviceChain)s, id, listener);
   }

   @Override
   public void applyIntSetting(DeviceObject s, int id, int value) {
      this.applyIntSetting((DrumDeviceChain)s, id, value);
   }

   @Override
   public void setIntSetting(DeviceObject s, int id, int value) {
      this.setIntSetting((DrumDeviceChain)s, id, value);
   }

   @Override
   public int getIntSetting(DeviceObject s, int id) {
      return this.getIntSetting((DrumDeviceChain)s, id);
   }

   @Override
   protected void writeIntSetting(DeviceObject s, int id, int value) {
      this.writeIntSetting((DrumDeviceChain)s, id, value);
   }

   @Override
   protected DeviceObject createDevice() {
      return this.newDevice();
   }

   @Override
   protected void writeIntSetting(ChangeContext context, int id, int value) {
      this.writeIntSetting((DrumDeviceChain)context, id, value);
   }

   @Override
   public int getIntSetting(ChangeContext context, int id) {
      return this.getIntSetting((DrumDeviceChain)context, id);
   }

   @Override
   public void removeFieldListener(ObjectHandle handle, int id, ValueListener listener) {
      this.removeSettingListener((DrumDeviceChain)handle, id, listener);
   }

   @Override
   public void addFieldListener(ObjectHandle handle, int id, ValueListener listener) {
      this.addSettingListener((DrumDeviceChain)handle, id, listener);
   }

   @Override
   public void applyIntField(ObjectHandle handle, int id, int value) {
      this.applyIntSetting((DrumDeviceChain)handle, id, value);
   }

   @Override
   public void setIntSetting(ObjectHandle handle, int id, int value) {
      this.setIntSetting((DrumDeviceChain)handle, id, value);
   }

   @Override
   protected void writeIntField(ObjectHandle handle, int id, int value) {
      this.writeIntSetting((DrumDeviceChain)handle, id, value);
   }

   @Override
   public int readIntField(ObjectHandle handle, int id) {
      return this.getIntSetting((DrumDeviceChain)handle, id);
   }

   @Override
   protected ChangeContext createInstance() {
      return this.newDevice();
   }
}
