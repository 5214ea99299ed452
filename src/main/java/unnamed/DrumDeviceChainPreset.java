/*
 * Singleton type descriptor for drum device chains, which creates DrumDeviceChain instances. It
 * registers the play_note integer parameter and marks the type "not_engine". Integer settings are
 * routed by numeric id: 2277 is the play note, 9946 and 9947 are the range start and end, and 14
 * is read as the chain index. Every generic overload, whether it takes a DeviceObject,
 * ChangeContext or ObjectHandle, casts to DrumDeviceChain and forwards to the typed method. Any id
 * not matched in a switch is passed to the superclass.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceClass;
import com.drarovan.flt.document.core.master.device.DeviceObject;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

import java.util.List;

public class DrumDeviceChainPreset extends DeviceClass {
   public static final DrumDeviceChainPreset INSTANCE = new DrumDeviceChainPreset();
   /**
    * Built on first use by getPlayNoteParam with INSTANCE as its owner, then shared by every
    * caller.
    */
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
      // The play_note parameter is appended after the superclass fields, so it follows them in the
      // payload.
      this.addField(this.getPlayNoteParam(), payload);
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
         // The range is the full int span, so this parameter never limits a stored play note.
         playNoteParam = new IntParameter("play_note", 2277, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert FloatCoreModule.check(playNoteParam != null);

      return playNoteParam;
   }

   /**
    * Assigns the playNote field directly instead of calling setPlayNote, unlike setIntSetting.
    * Range ids 9946 and 9947 are not handled here and go to the superclass.
    */
   protected void writeIntSetting(DrumDeviceChain chain, int id, int value) {
      assert FloatCoreModule.check(chain != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      case 2277:
         chain.playNote = value;
         break;
      default:
         super.writeIntSetting(chain, id, value);
      }

   }

   /**
    * Id 0 is rejected by assertion. Example: id 9947 returns chain.getRangeEnd(), and an unknown
    * id such as 5 is resolved by the superclass.
    */
   public int getIntSetting(DrumDeviceChain chain, int id) {
      assert FloatCoreModule.check(chain != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      case 14:
         return chain.getIndex();
      case 2277:
         return chain.getPlayNote();
      case 9946:
         return chain.getRangeStart();
      case 9947:
         return chain.getRangeEnd();
      default:
         return super.getIntSetting(chain, id);
      }
   }

   /**
    * Writes go through the chain's setters. Id 14 has no case here, so a write to it is left to
    * the superclass.
    */
   public void setIntSetting(DrumDeviceChain chain, int id, int value) {
      assert FloatCoreModule.check(chain != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      case 2277:
         chain.setPlayNote(value);
         break;
      case 9946:
         chain.setRangeStart(value);
         break;
      case 9947:
         chain.setRangeEnd(value);
         break;
      default:
         super.setIntSetting(chain, id, value);
      }

   }

   /**
    * Only the play note is applied through changePlayNote here. The range ids fall through to the
    * superclass.
    */
   public void applyIntSetting(DrumDeviceChain chain, int id, int value) {
      assert FloatCoreModule.check(chain != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      case 2277:
         chain.changePlayNote(value);
         break;
      default:
         super.applyIntSetting(chain, id, value);
      }

   }

   /**
    * The same three ids that setIntSetting handles get dedicated listener lists on the chain.
    */
   public void addSettingListener(DrumDeviceChain chain, int id, ValueListener listener) {
      assert FloatCoreModule.check(chain != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      case 2277:
         chain.addPlayNoteListener(listener);
         break;
      case 9946:
         chain.addRangeStartListener(listener);
         break;
      case 9947:
         chain.addRangeEndListener(listener);
         break;
      default:
         super.addSettingListener(chain, id, listener);
      }

   }

   public void removeSettingListener(DrumDeviceChain chain, int id, ValueListener listener) {
      assert FloatCoreModule.check(chain != null);

      assert FloatCoreModule.check(id != 0);

      switch(id) {
      case 2277:
         chain.removePlayNoteListener(listener);
         break;
      case 9946:
         chain.removeRangeStartListener(listener);
         break;
      case 9947:
         chain.removeRangeEndListener(listener);
         break;
      default:
         super.removeSettingListener(chain, id, listener);
      }

   }

   @Override
   public void removeSettingListener(DeviceObject device, int id, ValueListener listener) {
      // The cast throws ClassCastException for any device that is not a DrumDeviceChain. The same
      // holds for every overload below.
      this.removeSettingListener((DrumDeviceChain)device, id, listener);
   }

   @Override
   public void addSettingListener(DeviceObject device, int id, ValueListener listener) {
      this.addSettingListener((DrumDeviceChain)device, id, listener);
   }

   @Override
   public void applyIntSetting(DeviceObject device, int id, int value) {
      this.applyIntSetting((DrumDeviceChain)device, id, value);
   }

   @Override
   public void setIntSetting(DeviceObject device, int id, int value) {
      this.setIntSetting((DrumDeviceChain)device, id, value);
   }

   @Override
   public int getIntSetting(DeviceObject device, int id) {
      return this.getIntSetting((DrumDeviceChain)device, id);
   }

   @Override
   protected void writeIntSetting(DeviceObject device, int id, int value) {
      this.writeIntSetting((DrumDeviceChain)device, id, value);
   }

   @Override
   protected DeviceObject createDevice() {
      // createDevice and createInstance both obtain a new DrumDeviceChain through newDevice.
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
