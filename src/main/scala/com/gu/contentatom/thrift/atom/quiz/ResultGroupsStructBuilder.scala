/*
 * Builds a ResultGroups from its one slot, groups, using the base instance's groups when the slot
 * is null.
 */
package com.gu.contentatom.thrift.atom.quiz

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[quiz]class ResultGroupsStructBuilder(instance: Option[ResultGroups], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ResultGroups](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      ResultGroups(
        groups =
          if (_fieldArray(0) == null) {
            instanceValue.groups
          } else {
            _fieldArray(0).asInstanceOf[Seq[ResultGroup]]
          }

      )
    } getOrElse {
      // Without a base, a null groups slot throws, while an empty Seq is accepted.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ResultGroups"))
      ResultGroups(
        groups = _fieldArray(0).asInstanceOf[Seq[ResultGroup]]

      )
    }
  }
}
