/*
 * Assembles an Atom from the nine slots of the fieldArray inherited from Scrooge's StructBuilder,
 * where slot 0 is id and slot 8 is commissioningDesks. The optional instance chosen at
 * construction decides the mode. With an instance, build patches over it. Without one, build
 * creates a fresh Atom. Each slot is cast to its field's type, and a null slot counts as unset.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class AtomStructBuilder(instance: _root_.scala.Option[Atom], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Atom](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): Atom = instance match {
    // Patch mode compares each slot with null on its own. A non-null slot wins even when it is
    // empty. Setting flags to None clears flags, but leaving the slot null keeps the instance's
    // Some(flags). Likewise, an empty Seq in slot 2 replaces the instance's labels.
    case _root_.scala.Some(instanceValue) =>
      Atom(
        id = if (fieldArray(0) == null) instanceValue.id else fieldArray(0).asInstanceOf[String],
        atomType = if (fieldArray(1) == null) instanceValue.atomType else fieldArray(1).asInstanceOf[AtomType],
        labels = if (fieldArray(2) == null) instanceValue.labels else fieldArray(2).asInstanceOf[_root_.scala.collection.Seq[String]],
        defaultHtml = if (fieldArray(3) == null) instanceValue.defaultHtml else fieldArray(3).asInstanceOf[String],
        data = if (fieldArray(4) == null) instanceValue.data else fieldArray(4).asInstanceOf[AtomData],
        contentChangeDetails = if (fieldArray(5) == null) instanceValue.contentChangeDetails else fieldArray(5).asInstanceOf[ContentChangeDetails],
        flags = if (fieldArray(6) == null) instanceValue.flags else fieldArray(6).asInstanceOf[_root_.scala.Option[Flags]],
        title = if (fieldArray(7) == null) instanceValue.title else fieldArray(7).asInstanceOf[_root_.scala.Option[String]],
        commissioningDesks = if (fieldArray(8) == null) instanceValue.commissioningDesks else fieldArray(8).asInstanceOf[_root_.scala.collection.Seq[String]]
      )
    case _root_.scala.None =>
      // contains(null) checks all nine slots before any cast runs. So if one slot is missing, for
      // example only title was left unset, the whole build fails with InvalidFieldsException
      // instead of producing a partial Atom.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Atom"))
      Atom(
        id = fieldArray(0).asInstanceOf[String],
        atomType = fieldArray(1).asInstanceOf[AtomType],
        labels = fieldArray(2).asInstanceOf[_root_.scala.collection.Seq[String]],
        defaultHtml = fieldArray(3).asInstanceOf[String],
        data = fieldArray(4).asInstanceOf[AtomData],
        contentChangeDetails = fieldArray(5).asInstanceOf[ContentChangeDetails],
        flags = fieldArray(6).asInstanceOf[_root_.scala.Option[Flags]],
        title = fieldArray(7).asInstanceOf[_root_.scala.Option[String]],
        commissioningDesks = fieldArray(8).asInstanceOf[_root_.scala.collection.Seq[String]]
      )
  }
}
