/*
 * Builds an ExplainerAtom from slot 0 title, 1 body, 2 displayType and 3 tags. Set slots override
 * an existing atom when one is supplied; otherwise every slot must be set, or
 * InvalidFieldsException is thrown.
 */
package com.gu.contentatom.thrift.atom.explainer

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[explainer] class ExplainerAtomStructBuilder(instance: Option[ExplainerAtom], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[ExplainerAtom](fieldTypes) {

  def build(): ExplainerAtom = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      // fields that were not set keep the value of the existing instance
      val instanceValue = instance.get
      // The DisplayType cast checks the runtime class. The tags cast checks only that slot 3 holds
      // an Option, because generic element types are erased.
      ExplainerAtom(
        title = if (_fieldArray(0) == null) instanceValue.title else _fieldArray(0).asInstanceOf[String],
        body = if (_fieldArray(1) == null) instanceValue.body else _fieldArray(1).asInstanceOf[String],
        displayType = if (_fieldArray(2) == null) instanceValue.displayType else _fieldArray(2).asInstanceOf[DisplayType],
        tags = if (_fieldArray(3) == null) instanceValue.tags else _fieldArray(3).asInstanceOf[Option[Seq[String]]]
      )
    } else {
      if (_fieldArray.contains(null))
        throw new InvalidFieldsException(structBuildError("ExplainerAtom"))
      ExplainerAtom(
        title = _fieldArray(0).asInstanceOf[String],
        body = _fieldArray(1).asInstanceOf[String],
        displayType = _fieldArray(2).asInstanceOf[DisplayType],
        tags = _fieldArray(3).asInstanceOf[Option[Seq[String]]]
      )
    }
  }
}
